/*
 * Lazily builds two shared dispatchers, one named "Log" and one named "Ordinary", from
 * DLocationThreadDispatcherManager. Each reuses the manager's existing entry or creates one. It
 * also routes task exceptions into LogHelper.
 */
package com.didichuxing.bigdata.dp.locsdk.common.utils

import com.didichuxing.bigdata.dp.locsdk.common.log.LogHelper
import kotlin.concurrent.withLock

/**
 * [IThreadDispatcher]默认执行线程
 * 封装&托管DLocationThreadDispatcher
 */
val logWorkThreadDispatcher: IThreadDispatcher by lazy {
    val manager = DLocationThreadDispatcherManager
    val dispatcher = manager.run {
        // Holding the manager's write lock across lookup and creation keeps another holder of that
        // lock from creating a second dispatcher under the same name.
        lock.writeLock().withLock {
            getDispatcher("Log") as? DLocationThreadDispatcher ?: createDispatcher(
                "Log"
            ) as DLocationThreadDispatcher
        }
    }
    // Exceptions thrown by tasks on this dispatcher are logged instead of escaping.
    dispatcher.setUncaughtExceptionHandler { _, ex -> LogHelper.instance.logException(ex) }
    dispatcher
}

val ordinaryWorkThreadDispatcher: IThreadDispatcher by lazy {
    val manager = DLocationThreadDispatcherManager
    val dispatcher = manager.run {
        lock.writeLock().withLock {
            getDispatcher("Ordinary") as? DLocationThreadDispatcher ?: createDispatcher("Ordinary") as DLocationThreadDispatcher
        }
    }
    // Same logging hook as the "Log" dispatcher.
    dispatcher.setUncaughtExceptionHandler { _, ex -> LogHelper.instance.logException(ex) }
    dispatcher
}
