/*
 * Queues DNS work on one shared background thread and records any throwable a task raises instead
 * of losing it.
 */
package com.didiglobal.lolly

import com.didichuxing.omega.sdk.Omega
import java.util.concurrent.Executors
import lollylog.Lolly

private const val tag = "manager"

private val dnsExecutor by lazy { Executors.newSingleThreadExecutor() }

internal fun runOnDnsExecutor(run: () -> Unit) {
    dnsExecutor.submit(Runnable {
        try {
            run()
        } catch (t: Throwable) {
            // Set before logging and tracking, whose own failures are swallowed, so the flag is
            // always raised.
            HttpDnsManager.threadErrorFlag = true
            try {
                Lolly.e(tag, "thread error", t)
                Omega.trackEvent("tech_lolly_dns_thread_error", hashMapOf(
                        "thread_error" to t.message,
                        "after_init" to System.currentTimeMillis() - HttpDnsManager.initTimeMillis
                ))
            } catch (ignored: Throwable) {
            }
        }
    })
}
