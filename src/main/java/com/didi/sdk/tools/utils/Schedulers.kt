/*
 * Each executor and the main-thread handler is made on first use through lazy, whose default
 * locking makes only one instance of each, and the accessors simply return them.
 */
package com.didi.sdk.tools.utils

import android.os.Handler
import android.os.Looper
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

/** The app's shared executors and main-thread handler, each made on first use. */
object Schedulers {
    /**
     * Cached pool: spawns a thread when no idle one is free and reuses idle ones, with no upper
     * bound.
     */
    private val io by lazy { Executors.newCachedThreadPool() }
    /**
     * One thread per available processor, e.g. 8 on an eight-core device, for CPU-bound work.
     */
    private val compute by lazy { Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors()) }
    /**
     * Runs tasks one at a time, in submission order.
     */
    private val single by lazy { Executors.newSingleThreadExecutor() }
    /**
     * A single thread runs delayed and periodic tasks, so a long task holds back the ones due
     * after it.
     */
    private val scheduled by lazy { Executors.newSingleThreadScheduledExecutor() }
    private val main by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun ioExecutor(): ExecutorService = io

    @JvmStatic
    fun computeExecutor(): ExecutorService = compute

    @JvmStatic
    fun singleExecutor(): ExecutorService = single

    @JvmStatic
    fun scheduledExecutor(): ScheduledExecutorService = scheduled

    @JvmStatic
    fun mainHandler(): Handler = main

    /** An interval (ms) to schedule with; a negative one, such as a bad remote setting, counts as 0. */
    @JvmStatic
    fun adjustInterval(interval: Long): Long = interval.coerceAtLeast(0)

    /** Drops the pending posts of this runnable from the main handler. */
    @JvmStatic
    fun removeAction(runnable: Runnable) = main.removeCallbacks(runnable)
}
