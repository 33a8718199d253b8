/*
 * Throttles taps with a single shared timestamp, so all callers in the process share one window.
 */
package com.didi.sdk.tools.utils

import android.os.SystemClock

/** Drops taps that follow the previous accepted tap too closely. */
object ClickGuard {
    private const val INTERVAL_MS = 500L
    /**
     * Starts one interval in the past, so the very first tap is always accepted.
     */
    private var lastClick = -INTERVAL_MS

    @JvmStatic
    @Synchronized
    fun isFastClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        // Example: a tap accepted at 1000 ms; a tap at 1300 gives 300, inside 0..499, and is
        // rejected without moving lastClick; a tap at 1600 gives 600 and is accepted.
        if (now - lastClick in 0 until INTERVAL_MS) return true
        lastClick = now
        return false
    }
}
