/*
 * Hands Runnables, Callables and Kotlin lambdas to the executors and main handler from Schedulers.
 * Nullable Runnable and Callable forms return null without touching an executor when given null.
 * Lambda forms wrap the lambda in a fresh Runnable. Main-thread posts treat a null delay as 0, and
 * all scheduled delays and periods are in milliseconds.
 */
package com.didi.sdk.tools.utils

import androidx.core.os.HandlerCompat
import java.util.concurrent.Callable
import java.util.concurrent.Future
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

fun submitIo(runnable: Runnable?): Future<*>? = runnable?.let { Schedulers.ioExecutor().submit(it) }

fun <T> submitIoCallable(callable: Callable<T>?): Future<T>? = callable?.let { Schedulers.ioExecutor().submit(it) }

fun (() -> Unit).submitIoAction() = Schedulers.ioExecutor().submit(Runnable { invoke() })

fun submitCompute(runnable: Runnable?): Future<*>? = runnable?.let { Schedulers.computeExecutor().submit(it) }

fun <T> submitComputeCallable(callable: Callable<T>?): Future<T>? = callable?.let { Schedulers.computeExecutor().submit(it) }

fun (() -> Unit).submitComputeAction() = Schedulers.computeExecutor().submit(Runnable { invoke() })

/**
 * Each call posts a new Runnable, so removeCallbacks cannot reach it. The lambda is passed as the
 * token and is the only handle, which is how removeAction finds these posts.
 */
@JvmOverloads
fun (() -> Unit).postActionDelayed(delay: Long? = 0): Boolean = HandlerCompat.postDelayed(Schedulers.mainHandler(), { invoke() }, this, delay ?: 0)

fun <T> submitSingleCallable(callable: Callable<T>?): Future<T>? = callable?.let { Schedulers.singleExecutor().submit(it) }

fun <V> scheduleCallable(callable: Callable<V>?, delay: Long) =
        Schedulers.scheduledExecutor().schedule(callable, delay, TimeUnit.MILLISECONDS)

/**
 * execute returns nothing, so the Unit? result only shows whether runnable was non-null.
 */
fun executeCompute(runnable: Runnable?): Unit? = runnable?.let { Schedulers.computeExecutor().execute(it) }

fun (() -> Unit).executeComputeAction() = Schedulers.computeExecutor().execute { invoke() }

fun submitSingle(runnable: Runnable?): Future<*>? = runnable?.let { Schedulers.singleExecutor().submit(it) }

fun (() -> Unit).submitSingleAction() = Schedulers.singleExecutor().submit(Runnable { invoke() })

fun (() -> Unit).executeSingleAction() = Schedulers.singleExecutor().execute { invoke() }

fun (() -> Unit).executeIoAction() = Schedulers.ioExecutor().execute { invoke() }

// Drops any pending post of the same action before posting it again
@JvmOverloads
fun (() -> Unit).postActionDelayedBoxed(delay: Long? = 0): Boolean? = removeAction().let { postActionDelayed(delay) }

/**
 * Unlike postTaskDelayed, two calls with the same runnable queue two runs.
 */
@JvmOverloads
fun postTask(runnable: Runnable?, delay: Long? = 0): Boolean? = runnable?.let { Schedulers.mainHandler().postDelayed(runnable, delay ?: 0) }

// Drops any pending post of the same runnable before posting it again
@JvmOverloads
fun postTaskDelayed(runnable: Runnable?, delay: Long? = 0): Boolean? {
    return if (runnable != null) {
        // removeCallbacks matches this exact instance, so a different Runnable with the same body
        // stays queued.
        Schedulers.mainHandler().removeCallbacks(runnable)
        Schedulers.mainHandler().postDelayed(runnable, delay ?: 0)
    } else null
}

@JvmOverloads
fun removeTask(runnable: Runnable?): Unit? = runnable?.let { Schedulers.mainHandler().removeCallbacks(it) }

/**
 * Clears posts whose token is this lambda object, as set by postActionDelayed. A lambda re-created
 * at the call site is a different token and clears nothing posted earlier.
 */
@JvmOverloads
fun (() -> Unit).removeAction() = Schedulers.mainHandler().removeCallbacksAndMessages(this)

fun scheduleAction(action: (() -> Unit)?, delay: Long) =
        Schedulers.scheduledExecutor().schedule(action?.let { Runnable { it.invoke() } }, delay, TimeUnit.MILLISECONDS)

/**
 * The gap counts from the end of each run. With initialDelay 100, delay 500 and a 200 ms run,
 * starts fall at 100, 800 and 1500.
 */
fun scheduleRepeatingAction(action: (() -> Unit)?, initialDelay: Long, delay: Long) =
        Schedulers.scheduledExecutor().scheduleWithFixedDelay(action?.let { Runnable { it.invoke() } }, initialDelay, delay, TimeUnit.MILLISECONDS)

/**
 * The rate counts from start times. With initialDelay 100 and period 500, runs start at 100, 600
 * and 1100. A run longer than the period delays the next run rather than overlapping it.
 */
fun scheduleFixedRateAction(action: (() -> Unit)?, initialDelay: Long, period: Long) =
        Schedulers.scheduledExecutor().scheduleAtFixedRate(action?.let { Runnable { it.invoke() } }, initialDelay, period, TimeUnit.MILLISECONDS)

fun scheduleFixedRateTask(runnable: Runnable?, initialDelay: Long, period: Long): ScheduledFuture<*>? =
        runnable?.let { Schedulers.scheduledExecutor().scheduleAtFixedRate(it, initialDelay, period, TimeUnit.MILLISECONDS) }

fun executeIoTask(runnable: Runnable?): Unit? = runnable?.let { Schedulers.ioExecutor().execute(it) }

fun executeSingleTask(runnable: Runnable?): Unit? = runnable?.let { Schedulers.singleExecutor().execute(it) }

fun scheduleTask(runnable: Runnable?, delay: Long): ScheduledFuture<*>? =
        runnable?.let { Schedulers.scheduledExecutor().schedule(it, delay, TimeUnit.MILLISECONDS) }

fun scheduleRepeatingTask(runnable: Runnable?, initialDelay: Long, delay: Long): ScheduledFuture<*>? =
        runnable?.let { Schedulers.scheduledExecutor().scheduleWithFixedDelay(it, initialDelay, delay, TimeUnit.MILLISECONDS) }
