/*
 * Serves GET requests in a web view chain, first from a local cache lookup and then from the
 * interceptors held by the settings supervisor. Every other request goes to the next link through
 * the parent class. The supervisor decides, per view and URL, whether interception applies. URLs
 * that get a response are recorded as cache hits, and the rest are recorded as misses.
 */
package app.resource

import android.content.Context
import app.webview.chain.WebClientChain
import hybrid.log.FusionLog
import com.didi.onehybrid.devmode.FusionRuntimeInfo
import fusion.setting.FusionSettingSupervisor
import ra.HybridView
import app.hybrid2.ResourceRequest
import app.hybrid2.ResourceResponse2

class CacheResourceHandler(val supervisor: FusionSettingSupervisor, val fusionRuntimeInfo: FusionRuntimeInfo) : WebClientChain() {

    private val TAG = "ResourceCacheItem"

    /**
     * Returns a response only on a hit. A hit returns before the miss is recorded, so each URL is
     * counted once, unless a throwable skips the record.
     */
    override fun shouldInterceptRequest(view: HybridView?, request: ResourceRequest?): ResourceResponse2? {
        FusionLog.logTagged(TAG, "shouldInterceptRequest enter ... ,url is ${request?.url?.toString()}")
        try {
            val uri = request?.url?.toString()
            // Uppercasing makes the check case-insensitive, so "get" still matches.
            val method = request?.method?.uppercase()
            var response: ResourceResponse2? = null
            if ("GET" == method) {
                if (supervisor.shouldInterceptView(
                        view,
                        uri
                    )
                ) {
                    val headers = request?.headers
                    if (uri != null) {
                        response = loadCachedResponse(uri, headers, view?.activity)
                        // No cached response: let the registered interceptors try, the last non-null result wins
                        if (response == null && !supervisor.getInterceptors().isNullOrEmpty()) {
                            for (interceptor in supervisor.getInterceptors()) {
                                val temp: ResourceResponse2? =
                                    interceptor.interceptRequest(view, request)
                                if (temp != null) {
                                    response = temp
                                }
                            }
                        }
                        if (response != null) {
                            fusionRuntimeInfo?.recordCacheHit(uri)
                        }
                        if (response != null) {
                            return response
                        }
                    }
                }
            }
            // Reached for non-GET methods, for views the supervisor declines, and for GET requests
            // that nothing answered.
            if (uri != null) {
                fusionRuntimeInfo?.recordCacheMiss(uri)
            }
        } catch (t: Throwable) {
            t.printStackTrace()
        }
        // Reached after a miss or a caught throwable; the parent supplies the final result.
        return super.shouldInterceptRequest(view, request)
    }

    /**
     * A null result sends the request on to the supervisor's interceptors.
     */
    private fun loadCachedResponse(url: String?, headers: Map<String, String>?, context: Context?): ResourceResponse2? {
        return null
    }

    companion object {
        private var EXCEPTION_COUNT = 0
    }


}
