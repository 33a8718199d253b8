/*
 * Provides a lazily created main-looper Handler and two receiver-block helpers on
 * IThreadDispatcher. dsl runs its block at once, while runDsl posts it for later.
 */
package com.didichuxing.bigdata.dp.locsdk.common.utils

import android.os.Handler
import android.os.Looper

/**
 * [IThreadDispatcher] 执行器
 * 一般在需要将子线程任务劫持回主线程，或者将UI任务派送至子线程执行时使用
 */

/**
 * mainThread handler
 */
val mainThread by lazy {
    Handler(Looper.getMainLooper())
}

//=========================================线程执行行为===================================

inline fun IThreadDispatcher.dsl(crossinline block: IThreadDispatcher.() -> Unit): IThreadDispatcher {
    // Runs synchronously on the caller's thread and returns the receiver so calls can chain.
    block()
    return this
}

inline fun IThreadDispatcher.runDsl(crossinline block: IThreadDispatcher.() -> Unit) {
    // Returns immediately, and the block runs later on whatever thread this dispatcher executes
    // posted tasks.
    post(Runnable {
        this@runDsl.block()
    })
}
