/*
 * Writes executor messages at warn level under the tag Executor.
 */
package executorlog

import android.util.Log

/** The executor tasks' log. */
object ExecutorLogger {
    @JvmStatic
    fun log(message: String) {
        Log.w("Executor", message)
    }
}
