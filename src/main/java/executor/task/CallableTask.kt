/*
 * Wraps a lambda or a Callable behind one execute call for the executor.
 */
package executor.task

import java.util.concurrent.Callable
import executorlog.ExecutorLogger

/**
 * 简易Callable任务包装
 */
class CallableTask<T> {
    private val job: (() -> T)?
    private val callable: Callable<T>?

    constructor(job: () -> T) {
        this.job = job
        this.callable = null
    }

    constructor(job: Callable<T>) {
        this.callable = job
        this.job = null
    }

    /**
     * Each constructor sets exactly one source, and null also comes back when the job itself
     * returns null.
     */
    internal fun execute(): T? {
        return when {
            callable != null && job == null -> callable?.call()
            callable == null && job != null -> job?.invoke()
            else -> {
                ExecutorLogger.log("you must set job or task on Call.")
                return null
            }
        }
    }
}
