/*
 * Drives the main-looper posting helpers with one lambda. Time advances only when idle moves
 * Robolectric's paused main looper forward.
 */
package com.didi.sdk.tools.utils

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SchedulersKtTest {
    private var runs = 0
    /**
     * The same lambda instance is posted, reposted and removed, so every call refers to one
     * action.
     */
    private val action: () -> Unit = { runs++ }

    private fun idle(ms: Long) = ShadowLooper.idleMainLooper(ms, java.util.concurrent.TimeUnit.MILLISECONDS)

    @Test
    fun boxedPostKeepsOneCopyOfTheAction() {
        action.postActionDelayedBoxed(500)
        idle(300)
        // The repost at 300 ms restarts the 500 ms delay, so the action is due at 800 ms, not 500.
        // After 300 + 499 it has not run, and one more millisecond runs it.
        action.postActionDelayedBoxed(500)
        idle(499)
        assertEquals(0, runs)
        idle(1)
        assertEquals(1, runs)
        // A further second passes with still one run, so the first post was dropped rather than
        // kept alongside.
        idle(1000)
        assertEquals(1, runs)
    }

    @Test
    fun removeActionDropsThePendingPost() {
        action.postActionDelayed(100)
        action.removeAction()
        idle(200)
        assertEquals(0, runs)
        action.postActionDelayed(100)
        idle(200)
        assertEquals(1, runs)
    }
}
