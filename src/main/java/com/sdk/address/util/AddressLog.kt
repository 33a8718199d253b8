/*
 * Forwards the address code's info and error lines to Android's Log under the caller's tag.
 */
package com.sdk.address.util

import android.util.Log

/**
 * Log of the address pieces.
 */
object AddressLog {
    @JvmStatic
    fun i(tag: String, msg: String) {
        Log.i(tag, msg)
    }

    @JvmStatic
    fun e(tag: String, msg: String) {
        Log.e(tag, msg)
    }
}
