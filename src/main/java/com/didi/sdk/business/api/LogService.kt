/*
 * Stores the latest config given to init in a volatile field that only init sets, so every thread
 * sees it; it is null until init runs.
 */
package com.didi.sdk.business.api

/** The log service: keeps the log settings given at start. Its upload server isn't here, so nothing is uploaded. */
class LogService private constructor() {
    @Volatile
    var config: LogConfig? = null
        private set

    fun init(config: LogConfig) {
        this.config = config
    }

    companion object {
        private val instance = LogService()

        @JvmStatic
        fun getInstance() = instance
    }
}
