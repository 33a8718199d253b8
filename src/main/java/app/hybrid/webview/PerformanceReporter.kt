/*
 * Exposes JavaScript-callable methods that let the page read offline and preload state and push
 * its navigation timing back to native code. getOffMode and sendPerformance share a 0/1/2 offline
 * code, built from the supervisor's offline-URL match and the shared hitCount counter.
 * sendPerformance parses the page's timing JSON and writes the derived phase durations into the
 * shared renderInfo. It then logs a key-value summary and adds FCP, offline state, native
 * timestamps and the accumulated performanceExtras to the same JSON before handing it to
 * reportPerformance. Each method catches its own exceptions, so a failing call returns a default
 * or does nothing.
 */
package app.hybrid.webview

import android.text.TextUtils
import android.webkit.JavascriptInterface

import hybrid.log.FusionLog

import com.didi.onehybrid.devmode.FusionRuntimeInfo
import com.didichuxing.apollo.sdk.Apollo
import com.google.gson.Gson

import fusion.setting.FusionSettingSupervisor

import org.json.JSONArray
import org.json.JSONObject

class PerformanceReporter(private val fusionRuntimeInfo: FusionRuntimeInfo, private val fusionSettingSupervisor: FusionSettingSupervisor) {

    private val TAG = "PerformanceModule"

    private val gson = Gson()

    @JavascriptInterface
    fun getOffMode(): Int {
        return when {
            // The code is 0 when the current render URL is not an offline URL, 1 when it is and
            // hitCount is above zero, and 2 when it is but nothing has hit yet; sendPerformance
            // checks its url argument instead of renderInfo.url.
            !fusionSettingSupervisor.matchesOfflineUrl(fusionRuntimeInfo.renderInfo.url) -> 0
            else -> {
                if (fusionRuntimeInfo.hitCount.get() > 0) 1 else 2
            }
        };
    }

    /**
     * 获取预加载结果
     */
    @JavascriptInterface
    fun getPreloadHitResult(): String {
        // The string "[]" is returned unchanged when the toggle is off, the param is not 1, the
        // cache list is null or empty, or any step throws.
        var result = "[]"
        try {
            val toggle = Apollo.getToggle("fusion_preloader_enable_cache_statistics")
            // Both the toggle and its experiment param cache_hit must agree; the param defaults to
            // 0, so a missing param keeps the result empty.
            if (toggle.allow() && toggle.getExperiment().getParam("cache_hit", 0) == 1) {
                if (fusionRuntimeInfo.fileCacheRes?.isNotEmpty() == true) {
                    result = gson.toJson(fusionRuntimeInfo.fileCacheRes)
                }
            }
        } catch (e: Exception) {
            // 获取失败时返回空数组
        }
        return result
    }

    /**
     * 获取预加载URL类型
     */
    @JavascriptInterface
    fun getUrlPreloadMode(): Int {
        var result = 0
        try {
            if (TextUtils.isEmpty(fusionRuntimeInfo.renderInfo.url)) {
                result = 0
            } else {
                // This yields 1 only when more than one cache entry is recorded: size 1 gives 0
                // and size 2 gives 1; any exception also leaves 0.
                result = if (fusionRuntimeInfo.fileCacheRes.size > 1) 1 else 0
            }
        } catch (e: Exception) {
        }
        return result
    }

    /**
     * 发送某个页面的性能数据
     */
    @JavascriptInterface
    fun sendPerformance(url: String, result: String, fcp: String, timeOrigin: Long) {
        FusionLog.logTagged(TAG, "url is  " + url)
        try {
            val json = JSONObject(result)
            FusionLog.logTagged(TAG, json.toString())
            val runtime = fusionRuntimeInfo.renderInfo
            // optLong yields 0 for an absent key, so a missing mark feeds 0 into the subtractions
            // below: without navigationStart, preDnsTime equals the raw domainLookupStart.
            val navigationStart = json.optLong("navigationStart")
            val redirectStart = json.optLong("redirectStart")
            val redirectEnd = json.optLong("redirectEnd")
            val fetchStart = json.optLong("fetchStart")
            val domainLookupStart = json.optLong("domainLookupStart")
            val domainLookupEnd = json.optLong("domainLookupEnd")
            val connectStart = json.optLong("connectStart")
            val connectEnd = json.optLong("connectEnd")
            val requestStart = json.optLong("requestStart")
            val responseStart = json.optLong("responseStart")
            val responseEnd = json.optLong("responseEnd")
            val domLoading = json.optLong("domLoading")
            val domContentLoadedEventEnd = json.optLong("domContentLoadedEventEnd")

            val domComplete = json.optLong("domComplete")
            val loadEventStart = json.optLong("loadEventStart")
            val loadEventEnd = json.optLong("loadEventEnd")

            // Each phase below is a later mark minus an earlier one, stored on the shared
            // renderInfo; for example connectStart 150 and connectEnd 190 give tcpTime 40.
            val domInteractive = json.optLong("domInteractive")
            //dns之前耗时
            runtime.preDnsTime = domainLookupStart - navigationStart
            //dns
            runtime.dnsTime = domainLookupEnd - domainLookupStart
            //tcp
            runtime.tcpTime = connectEnd - connectStart
            //requestStart
            runtime.firstByteTime = responseStart - requestStart
            //download
            runtime.responseTime = responseEnd - responseStart
            //interactive
            runtime.interactiveTime = domInteractive - responseEnd
            // parseHtml
            runtime.parseHtmlTime = domContentLoadedEventEnd - domInteractive
            //编译耗时
            runtime.compileTime = loadEventStart - domContentLoadedEventEnd
            //domContent
            runtime.domContentTime = domContentLoadedEventEnd - navigationStart
            //资源加载耗时
            runtime.resourceLoadTime = loadEventStart - fetchStart
            val kvmap = HashMap<String, Any>()
            kvmap["fk_url"] = url
            // The offline check uses the url passed from the page, and the resulting code is
            // reused for both the log map and the reported JSON.
            val offline = fusionSettingSupervisor.matchesOfflineUrl(url)
            // 0：非离线，1：离线且命中，2：离线未命中
            val offlineMode = if (offline) {
                if (fusionRuntimeInfo.hitCount.get() > 0) {
                    1
                } else {
                    2
                }
            } else {
                0
            }
            kvmap["fk_is_offline"] = offlineMode
            // loadTotalTime is read from renderInfo as already set elsewhere, not computed in this
            // method.
            kvmap["fk_load_total"] = runtime.loadTotalTime
            kvmap["fk_redirect"] = redirectEnd - redirectStart
            // fk_cache spans fetchStart to domainLookupStart, for example 100 to 130 gives 30.
            kvmap["fk_cache"] = domainLookupStart - fetchStart
            kvmap["fk_dns"] = runtime.dnsTime
            kvmap["fk_tcp"] = runtime.tcpTime
            kvmap["fk_first_byte"] = runtime.firstByteTime
            kvmap["fk_response"] = runtime.responseTime
            kvmap["fk_dom_total"] = domComplete - domLoading
            kvmap["fk_load_event"] = loadEventEnd - loadEventStart
            kvmap["fk_hit_count"] = fusionRuntimeInfo.hitCount.get()
            FusionLog.logTagged(TAG, "track args " + kvmap)


            // fcp must be a JSON array and its first element's startTime is used; if the array is
            // empty, the element isn't an object or startTime is absent, fcpTime is -1, while
            // malformed text throws and nothing is reported.
            val fcpJson = JSONArray(fcp).optJSONObject(0)
            val fcpTime = fcpJson?.optLong("startTime", -1L) ?: (-1L)
            json.put("fcp_t", fcpTime)
            json.put("is_offline", offlineMode)
            json.put("hit_count", fusionRuntimeInfo.hitCount.get())
            json.put("timeOrigin", timeOrigin)
            json.put("pageOnCreateTime", fusionRuntimeInfo.renderInfo.pageOnCreateTime)
            json.put("webviewCreateTime", fusionRuntimeInfo.renderInfo.webViewCreateTime)
            json.put("assemblerInitTime", fusionRuntimeInfo.renderInfo.assemblerInitTime)
            json.put("wv_init_start_t", fusionRuntimeInfo.renderInfo.webViewInitStartTime)
            json.put("wv_loadrequest_start_t", fusionRuntimeInfo.renderInfo.loadRequestStartTime)

            // Extras are written last, so an extra with the same key overwrites any timing or
            // native field put above.
            for ((key, value) in fusionRuntimeInfo.performanceExtras) {
                json.put(key, value)
            }

            fusionSettingSupervisor.reportPerformance(url, json)
            // The extras are cleared only after `reportPerformance` returns. If an earlier step
            // throws, they carry over into the next page's record.
            fusionRuntimeInfo.performanceExtras.clear()
            FusionLog.logTagged(TAG, "${fusionRuntimeInfo.renderInfo} offline is ${offlineMode}")
        } catch (e: Throwable) {
            // Throwable is caught, not just Exception, so errors from the reporting call also end
            // here after only a stack trace.
            e.printStackTrace()
        }
    }


}
