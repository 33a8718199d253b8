/*
 * Keeps a process-wide registry of named thread dispatchers, guarded by one read-write lock.
 * Lookups take the read lock, while creation and stopAll take the write lock.
 * getOrCreateDispatcher keeps the write lock while it calls getDispatcher and createDispatcher,
 * because ReentrantReadWriteLock lets the write-lock holder take both locks again.
 */
package com.didichuxing.bigdata.dp.locsdk.common.utils

import java.util.concurrent.locks.ReentrantReadWriteLock

object DLocationThreadDispatcherManager {

    /**
     * It is public because the public inline getOrCreateDispatcher uses it at its call sites.
     */
    val lock = ReentrantReadWriteLock()
    private val dispatchers = mutableMapOf<String, IThreadDispatcher>()

    fun stopAll() {
        lock.writeLock().lock()
        try {
            // Each dispatcher is stopped before the map is cleared, so getDispatcher then returns
            // null for every name.
            dispatchers.values.forEach { it.stop() }
            dispatchers.clear()
        } finally {
            lock.writeLock().unlock()
        }
    }

    fun getDispatcher(name: String): IThreadDispatcher? {

        lock.readLock().lock()
        try {
            return dispatchers[name]
        } finally {
            lock.readLock().unlock()
        }

    }

    fun createDispatcher(name: String): IThreadDispatcher {
        lock.writeLock().lock()
        try {
            val dispatcher = DLocationThreadDispatcher(name)
            dispatchers[name] = dispatcher
            return dispatcher
        } finally {
            lock.writeLock().unlock()
        }
    }

    // A registered dispatcher that is not of type T is replaced by a newly created one.
    inline fun <reified T : IThreadDispatcher> getOrCreateDispatcher(name: String): T {
        lock.writeLock().lock()
        var dispatcher: T?
        try {
            dispatcher = getDispatcher(name) as? T
            if (dispatcher == null) {
                // The reified cast succeeds only if a DLocationThreadDispatcher is a T; otherwise
                // it throws ClassCastException.
                dispatcher = createDispatcher(name) as T
            }
            return dispatcher
        } finally {
            lock.writeLock().unlock()
        }
    }

}
