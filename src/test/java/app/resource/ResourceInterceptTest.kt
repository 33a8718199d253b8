/*
 * Drives the WebView client that a FusionContainer installs, and checks how it answers resource
 * requests. A stub interceptor answers "/logo.png" with a cached response. A file written under
 * the app's files dir at fusion_offline/<host>/<path> is served as an offline resource. Requests
 * that match neither, or that are not GET, get null, so the WebView loads them itself.
 */
package app.resource

import app.hybrid2.ResourceRequest
import app.hybrid2.ResourceResponse2
import app.webview.WebPage
import app.webview.request
import fusion.setting.ResourceSetting
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ra.HybridView
import java.io.File
import java.io.InputStream

@RunWith(RobolectricTestRunner::class)
class ResourceInterceptTest {
    /**
     * A fixed 200 PNG response tagged with the source "cache"; only the body stream differs per
     * use.
     */
    private class Cached(override var data: InputStream?) : ResourceResponse2 {
        override var mimeType: String? = "image/png"
        override var encoding: String? = null
        override var responseHeaders: Map<String, String>? = mapOf("fusion_source" to "cache")
        override val statusCode = 200
        override val reasonPhrase = "OK"
        override val value = null
        override fun setStatus(statusCode: Int, reasonPhrase: String) {}
    }

    private val cache = object : ResourceInterceptor {
        // intercept hands the request on unchanged; only interceptRequest decides, by URL path.
        override fun intercept(chain: ResourceInterceptor.Chain) = chain.proceed(chain.request())
        override fun interceptRequest(view: HybridView?, resourceRequest: ResourceRequest?) =
            if (resourceRequest?.url?.path == "/logo.png") Cached("PNG".byteInputStream()) else null
    }

    @Test
    fun servesCachedAndOfflineResourcesAndPassesOthersOn() {
        // The offline layout is host, then path. The later request carries "?v=3", so the query
        // must be dropped to match this file.
        val pkg = File(RuntimeEnvironment.getApplication().filesDir, "fusion_offline/h5.example.com/app/main.js")
        pkg.parentFile!!.mkdirs()
        pkg.writeText("var a = 1;")
        val page = WebPage(object : ResourceSetting { override fun getInterceptor() = cache })
        val client = shadowOf(page.webView).webViewClient

        val logo = client.shouldInterceptRequest(page.webView, request("https://h5.example.com/logo.png"))!!
        assertEquals("image/png", logo.mimeType)
        assertEquals("PNG", logo.data.reader().readText())
        assertEquals("cache", logo.responseHeaders["fusion_source"])
        // An answer from the interceptor also records its URL in the container's runtime info.
        assertEquals(listOf("https://h5.example.com/logo.png"), page.container.runtimeInfo.fileCacheRes)

        val js = client.shouldInterceptRequest(page.webView, request("https://h5.example.com/app/main.js?v=3"))!!
        assertEquals("application/javascript", js.mimeType)
        assertEquals("UTF-8", js.encoding)
        assertEquals("var a = 1;", js.data.reader().readText())
        // An offline answer takes its MIME type from the .js extension, is read as UTF-8, and
        // carries a wildcard CORS header beside the source tag.
        assertEquals(mapOf("fusion_source" to "offline", "Access-Control-Allow-Origin" to "*"), js.responseHeaders)

        assertNull(client.shouldInterceptRequest(page.webView, request("https://h5.example.com/other.js")))
        // The same cached URL sent by POST is not intercepted.
        assertNull(client.shouldInterceptRequest(page.webView, request("https://h5.example.com/logo.png", "POST")))
    }
}
