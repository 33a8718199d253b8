package com.didi.sdk.business.api

/** The signed-in driver; the sign-in flow fills it in. */
class UserSession private constructor() {
    @Volatile
    var uid: String? = null

    companion object {
        private val instance = UserSession()

        @JvmStatic
        fun getInstance() = instance

        @JvmStatic
        fun instance() = instance
    }
}
