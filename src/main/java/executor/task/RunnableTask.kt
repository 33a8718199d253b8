/*
 * Wraps a lambda or a Runnable so the executor can run either through execute.
 */
package executor.task

import executorlog.ExecutorLogger

/**
 * 简易Runnable任务包装
 */
class RunnableTask {
    private val runnable: Runnable?
    private val job: (() -> Unit)?

    constructor(job: () -> Unit) {
        this.job = job
        this.runnable = null
    }

    constructor(job: Runnable) {
        this.runnable = job
        this.job = null
    }

    /**
     * Each constructor sets exactly one source, so the logging branch runs only when neither or
     * both are set.
     */
    internal fun execute() {
        when {
            runnable != null && job == null -> runnable?.run()
            runnable == null && job != null -> job?.invoke()
            else -> ExecutorLogger.log("you must set job or task.")
        }
    }
}
