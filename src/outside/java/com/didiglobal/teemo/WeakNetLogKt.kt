/*
 * Sends weak-network debug and error logs to TeemoLogger under one tag, and reads an uptime clock.
 */
package com.didiglobal.teemo

import android.os.SystemClock
import teemolog.TeemoLogger

internal const val tag = "WeakNet"

private fun logDebugImpl(content: String) {
    TeemoLogger.d(tag, content)
}

private fun logErrorImpl(content: String, throwable: Throwable? = null) {
    TeemoLogger.e(tag, content, throwable)
}

private fun uptimeMillis() = SystemClock.uptimeMillis()
