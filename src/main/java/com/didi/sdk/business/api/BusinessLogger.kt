package com.didi.sdk.business.api

import android.util.Log

/** The business log. */
class BusinessLogger private constructor() {
    fun error(tag: String, msg: String) {
        Log.e(tag, msg)
    }

    companion object {
        private val instance = BusinessLogger()

        @JvmStatic
        fun get() = instance
    }
}
