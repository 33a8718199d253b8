package com.didi.sdk.logging

import android.util.Log
import logapi.Logger

/**
 * Stands in for the file-logging library: each logger writes to the system log under its name
 * (here no log file is kept).
 */
object LoggerFactory {
    @JvmStatic
    fun getLogger(name: String, @Suppress("UNUSED_PARAMETER") fileName: String): Logger = object : Logger {
        override fun trace(message: String) { Log.v(name, message) }
        override fun debug(message: String) { Log.d(name, message) }
        override fun info(message: String) { Log.i(name, message) }
        override fun warn(message: String) { Log.w(name, message) }
        override fun error(message: String) { Log.e(name, message) }
    }
}
