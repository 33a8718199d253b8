/*
 * Posts tasks to one shared handler on the main looper, made when the class loads.
 */
package com.didi.sdk.util;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs tasks on the main thread after a delay.
 */
public class DelayedTaskRunner {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * The delay counts uptime, so time spent in deep sleep doesn't count toward it.
     */
    public static void postDelayed(Runnable task, long delayMillis) {
        MAIN.postDelayed(task, delayMillis);
    }
}
