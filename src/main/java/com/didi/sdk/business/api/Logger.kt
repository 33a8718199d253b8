/*
 * A single shared logger whose i writes the message to the system log at info level.
 */
package com.didi.sdk.business.api

import android.util.Log

class Logger private constructor() {
    fun i(tag: String, msg: String) {
        Log.i(tag, msg)
    }

    companion object {
        private val instance = Logger()

        @JvmStatic
        fun getInstance() = instance
    }
}
