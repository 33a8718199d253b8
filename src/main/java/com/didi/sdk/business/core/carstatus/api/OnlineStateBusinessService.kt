package com.didi.sdk.business.core.carstatus.api

/** Whether the driver is online (taking orders). */
class OnlineStateBusinessService private constructor() {
    @Volatile
    private var online = false

    fun isOnline(): Boolean = online

    companion object {
        private val instance = OnlineStateBusinessService()

        @JvmStatic
        fun getInstance() = instance
    }
}
