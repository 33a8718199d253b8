/*
 * Requests each click-tracking URL on one background thread, in list order; a null list does
 * nothing.
 */
package com.didi.sdk.business.core.home.util

import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executors

/** Calls the advertisers' click-tracking links of a banner, off the main thread. */
object HomeAdTrackHelper {
    private val executor = Executors.newSingleThreadExecutor()

    @JvmStatic
    fun trackClicks(urls: List<String>?) {
        urls?.forEach { url ->
            executor.execute {
                // Reading responseCode is what sends the request; any failure, such as a bad URL
                // or a network error, is dropped silently.
                runCatching { (URL(url).openConnection() as HttpURLConnection).run { responseCode; disconnect() } }
            }
        }
    }
}
