package com.didi.sdk.business.api

/** The signed-in driver; empty values while signed out. */
class UserSession private constructor() {
    @Volatile private var uid = ""
    @Volatile private var token = ""
    var currentCityId = -1

    fun getUid() = uid

    fun getToken() = token

    internal fun set(uid: String, token: String) {
        this.uid = uid
        this.token = token
    }

    companion object {
        private val instance = UserSession()

        @JvmStatic
        fun get() = instance

        @JvmStatic
        fun getInstance() = instance
    }
}
