/*
 * Posts tasks to one shared main-looper handler, turning the delay and its unit into milliseconds
 * first.
 */
package app.http

import android.os.Handler
import android.os.Looper
import java.util.concurrent.TimeUnit

/**
 * Runs a task on the main thread after a delay.
 */
object DelayedTaskRunner {
    private val handler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun schedule(task: () -> Unit, delay: Long, unit: TimeUnit) {
        handler.postDelayed(task, unit.toMillis(delay))
    }
}
