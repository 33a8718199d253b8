// Stands in for the hybrid engine's runtime record of one page: render timings, cache hits, extras for
// the performance record.
package com.didi.onehybrid.devmode

import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger

class FusionRuntimeInfo {
    val renderInfo = RenderInfo()
    val hitCount = AtomicInteger()
    /** URLs answered from the cache. */
    val fileCacheRes: MutableList<String> = CopyOnWriteArrayList()
    val performanceExtras: MutableMap<String, Any?> = LinkedHashMap()

    fun recordCacheHit(url: String) {
        hitCount.incrementAndGet()
        fileCacheRes.add(url)
    }

    fun recordCacheMiss(url: String) {
    }

    class RenderInfo {
        var url: String = ""
        var pageOnCreateTime = 0L
        var webViewCreateTime = 0L
        var assemblerInitTime = 0L
        var webViewInitStartTime = 0L
        var loadRequestStartTime = 0L
        var loadTotalTime = 0L
        var preDnsTime = 0L
        var dnsTime = 0L
        var tcpTime = 0L
        var firstByteTime = 0L
        var responseTime = 0L
        var interactiveTime = 0L
        var parseHtmlTime = 0L
        var compileTime = 0L
        var domContentTime = 0L
        var resourceLoadTime = 0L

        override fun toString() = "RenderInfo(url=$url, dns=$dnsTime, tcp=$tcpTime, firstByte=$firstByteTime, domContent=$domContentTime)"
    }
}
