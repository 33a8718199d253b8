package com.didi.sdk.business.api

object ApiProvider {
    @JvmStatic
    fun logger(): BusinessLogger = BusinessLogger.get()
}
