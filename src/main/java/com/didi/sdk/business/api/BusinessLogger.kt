/*
 * Writes to the system log at info or error level. log behaves the same as info, and a null
 * message is logged as the text null.
 */
package com.didi.sdk.business.api

import android.util.Log

/** The app's log, written to the system log. */
class BusinessLogger private constructor() {
    fun info(tag: String, msg: String?) {
        Log.i(tag, msg.toString())
    }

    fun log(tag: String, msg: String?) = info(tag, msg)

    @JvmOverloads
    fun error(tag: String, msg: String?, e: Throwable? = null) {
        Log.e(tag, msg.toString(), e)
    }

    companion object {
        private val instance = BusinessLogger()

        @JvmStatic
        fun get() = instance

        @JvmStatic
        fun getInstance() = instance
    }
}
