/*
 * Turns a request handler into a no-argument function that marks it cancelled, drops its callback
 * and cancels its header, hot map, location and reward requests through the shared RequestManager.
 */
package com.peltelin.driver.home

import com.didi.sdk.foundation.net.RequestManager

// Cancels only once: drops the callback and cancels every in-flight request.
internal class CancelRequests(
    private val handler: HomeRepository.RequestHandler
) : () -> Unit {
    override fun invoke(): Unit = cancelRequests()

    fun cancelRequests() {
        // A second call sees the flag already set and returns without doing anything.
        if (handler.cancelled.get()) return
        handler.cancelled.set(true)
        handler.rawCallback = null
        RequestManager.getInstance().cancel(handler.header)
        RequestManager.getInstance().cancel(handler.hotMap)
        RequestManager.getInstance().cancel(handler.loc)
        RequestManager.getInstance().cancel(handler.reward)
    }
}
