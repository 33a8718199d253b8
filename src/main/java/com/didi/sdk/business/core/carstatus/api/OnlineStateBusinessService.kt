package com.didi.sdk.business.core.carstatus.api

/** Holds the driver's shift state: online after startOff, offline after endOff. */
class OnlineStateBusinessService private constructor() {
    private var online = false

    fun isOnline() = online

    fun startOff() {
        online = true
    }

    fun endOff(params: OnlineStateBusinessServiceProvider.EndOffParams) {
        online = false
    }

    companion object {
        private val INSTANCE = OnlineStateBusinessService()

        @JvmStatic
        fun instance() = INSTANCE

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
