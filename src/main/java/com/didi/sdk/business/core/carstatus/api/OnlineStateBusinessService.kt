package com.didi.sdk.business.core.carstatus.api

/** The driver's online state: offline until the driver goes online. */
class OnlineStateBusinessService private constructor() {
    @Volatile
    private var online = false

    fun isOnline() = online

    companion object {
        private val instance = OnlineStateBusinessService()

        @JvmStatic
        fun getInstance() = instance
    }
}
