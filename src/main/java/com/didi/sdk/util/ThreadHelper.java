/*
 * Posts tasks to a shared main-looper handler created when the class loads; tasks from any thread
 * run on the main thread in posting order.
 */
package com.didi.sdk.util;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs tasks on the main thread.
 */
public class ThreadHelper {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** Queues the task on the main thread, to run after the current work there. */
    public static void post(Runnable task) {
        MAIN.post(task);
    }
}
