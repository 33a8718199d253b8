/*
 * Top-level helpers that move work to the main thread or to one shared background thread; both are
 * created lazily.
 */
package com.didi.sdk.tools.utils

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executors

private val mainHandler by lazy { Handler(Looper.getMainLooper()) }
/**
 * A single thread, so background actions run one at a time in the order given.
 */
private val background by lazy { Executors.newSingleThreadExecutor() }

/** Runs at once when called on the main thread, else posts to it. */
fun runOnMainThread(action: () -> Unit) {
    // On the main thread the action runs synchronously before this returns, so it can run ahead of
    // actions posted earlier.
    if (Looper.myLooper() == Looper.getMainLooper()) action() else mainHandler.post(action)
}

fun runInBackground(action: () -> Unit) {
    background.execute(action)
}
