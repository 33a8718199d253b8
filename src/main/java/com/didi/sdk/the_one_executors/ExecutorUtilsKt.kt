/*
 * Extension helpers wrap lambdas, Callable and Runnable into the task types, and swap out-of-range
 * numbers for a default through a caller-supplied predicate.
 */
@file:JvmName("ExecutorUtilsKt")

package com.didi.sdk.the_one_executors

import executor.task.CallableTask
import executor.task.RunnableTask
import java.util.concurrent.Callable

const val TRACE_SESSION_START: Int = 2

const val TRACE_SESSION_END: Int = 3

const val TRACE_SESSION_ADD: Int = 1

const val TYPE_IO: Int = 2
const val TYPE_CPU: Int = 1
const val TYPE_BACKUP: Int = 3

const val TAG: String = "TheOneExecutors"

fun <T> Callable<T>.toCall(): CallableTask<T> {
    return CallableTask(this)
}

/**预判是否需要重置 如预判负数*/
fun Long.longReplaceIf(pre: (n: Long) -> Boolean, default: Long): Long {
    // The predicate sees the receiver itself, and when it answers true the receiver is dropped in
    // favour of default.
    return if (pre(this)) default
    else this
}

/**预判是否需要重置 如预判负数*/
fun Int.intReplaceIf(pre: (n: Int) -> Boolean, default: Int): Int {
    return if (pre(this)) default
    else this
}

/** 转变为可执行任务*/
fun (() -> Unit).toJob(): RunnableTask {
    return RunnableTask(this)
}

fun <T> (() -> T).suspendToCall(): CallableTask<T> {
    return CallableTask(this)
}

/**负数时返回默认值*/
fun Long.safeLongOrDefault(default: Long): Long {
    // Only strictly negative values are replaced, so 0L stays 0L while -5L.safeLongOrDefault(10L)
    // gives 10L.
    return longReplaceIf(pre = {
        it < 0L
    }, default = default)
}

fun Int.safeIntOrDefault(default: Int): Int {
    // Same rule for Int: -1 becomes default, while 0 is kept.
    return intReplaceIf(pre = {
        it < 0
    }, default = default)
}

fun Runnable.toJobFromRunnable(): RunnableTask {
    return RunnableTask(this)
}
