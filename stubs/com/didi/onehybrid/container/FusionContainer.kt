// Stands in for the hybrid engine's web container: on a plain android.webkit.WebView it installs the
// app's client chain (scheme handler, then cache handler) with the offline package interceptor behind it,
// the performance and white-check JS bridges, the white checker they read and the merged user agent; a page
// that is a HybridableContainer also gets the JS bridge to the modules exported through HybridBridge.
package com.didi.onehybrid.container

import android.app.Activity
import android.graphics.Bitmap
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import app.hybrid.webview.PerformanceReporter
import app.hybrid.webview.WhiteCheckTrigger
import app.hybrid2.ResourceError
import app.hybrid2.ResourceRequest
import app.resource.CacheResourceHandler
import app.resource.ResourceInterceptor
import app.scheme.SchemeUrlHandler
import app.webview.chain.WebClientChain
import com.didi.onehybrid.HybridBridge
import com.didi.onehybrid.devmode.FusionRuntimeInfo
import com.didi.onehybrid.jsbridge.InvokeMessage
import com.didi.onehybrid.util.WhiteCheckUtil
import db.ChainRequest
import db.ChainResponse
import fusion.WHITE_CHECKER
import fusion.setting.FusionSettingSupervisor
import org.json.JSONObject
import ra.HybridView
import java.io.ByteArrayInputStream

class FusionContainer(
    override val activity: Activity?,
    private val webView: WebView,
    private val supervisor: FusionSettingSupervisor,
    val runtimeInfo: FusionRuntimeInfo = FusionRuntimeInfo()
) : HybridView {
    private val extras = HashMap<String, Any?>()
    private val chain: WebClientChain = SchemeUrlHandler().apply { setNext(CacheResourceHandler(supervisor, runtimeInfo)) }

    override val view: View get() = webView
    override val url: String? get() = webView.url
    override val originalUrl: String? get() = webView.originalUrl
    override fun getExtraData(key: String): Any? = extras[key]

    init {
        extras[WHITE_CHECKER] = WhiteCheckUtil()
        webView.settings.javaScriptEnabled = true
        webView.settings.userAgentString = supervisor.getUserAgent()
        webView.webViewClient = Client()
        webView.webChromeClient = Chrome()
        webView.addJavascriptInterface(PerformanceReporter(runtimeInfo, supervisor), "PerformanceModule")
        webView.addJavascriptInterface(WhiteCheckTrigger(this, runtimeInfo), "WhiteCheckModule")
        if (activity is HybridableContainer) webView.addJavascriptInterface(Bridge(activity), "HybridBridge")
    }

    /** Page JS calls `HybridBridge.invoke(module, method, JSON.stringify(args))`; the module runs on the main thread. */
    inner class Bridge(private val page: HybridableContainer) {
        @JavascriptInterface
        fun invoke(module: String, method: String, args: String) {
            val json = JSONObject(args)
            webView.post {
                val message = InvokeMessage(module, method, args)
                supervisor.onBridgeInvoke(message)
                HybridBridge.call(page, module, method, json, null)
                supervisor.onBridgeResult(message)
            }
        }
    }

    private inner class Client : WebViewClient() {
        override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? {
            chain.shouldInterceptRequest(this@FusionContainer, Request(request))?.let {
                return WebResourceResponse(it.mimeType, it.encoding, it.data).apply { responseHeaders = it.responseHeaders }
            }
            val offline = supervisor.getOfflineInterceptor() ?: return null
            val first = ChainRequest(request.url)
            // The end of the chain: the web view loads the resource itself.
            val response = offline.intercept(object : ResourceInterceptor.Chain {
                override fun request() = first
                override fun proceed(request: ChainRequest): ChainResponse? = null
            }) ?: return null
            runtimeInfo.recordCacheHit(request.url.toString())
            return WebResourceResponse(response.getMimeType(), response.getCharset(), ByteArrayInputStream(response.getBody()))
                .apply { responseHeaders = response.getHeaders() }
        }

        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
            chain.shouldOverrideUrlLoading(this@FusionContainer, Request(request)) ||
                chain.shouldOverrideUrlLoading(this@FusionContainer, request.url.toString())

        @Deprecated("the platform's")
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean =
            chain.shouldOverrideUrlLoading(this@FusionContainer, url)

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            runtimeInfo.renderInfo.url = url
            chain.onPageStarted(this@FusionContainer, url)
        }

        override fun onPageFinished(view: WebView, url: String) = chain.onPageFinished(this@FusionContainer, url)

        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) =
            chain.onReceivedError(this@FusionContainer, Request(request), object : ResourceError { override val value = error })

        override fun onRenderProcessGone(view: WebView, detail: RenderProcessGoneDetail): Boolean =
            chain.onRenderProcessGone(this@FusionContainer, object : app.hybrid2.RenderProcessGoneDetail { override val value = detail })
    }

    private inner class Chrome : WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) = chain.onProgressChanged(this@FusionContainer, newProgress)

        override fun onReceivedTitle(view: WebView, title: String?) = chain.onReceivedTitle(this@FusionContainer, title)

        override fun onReceivedIcon(view: WebView, icon: Bitmap?) = chain.onReceivedIcon(this@FusionContainer, view.url, icon)
    }

    private class Request(private val request: WebResourceRequest) : ResourceRequest {
        override val value: Any get() = request
        override val url get() = request.url
        override val method: String? get() = request.method
        override val headers: Map<String, String>? get() = request.requestHeaders
    }
}
