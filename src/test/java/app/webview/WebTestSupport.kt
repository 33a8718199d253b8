/*
 * Helpers for web view tests. WebPage builds a live activity, a WebView set as its content, and a
 * FusionContainer around both with the given resource and business settings. request builds a
 * minimal WebResourceRequest.
 */
package app.webview

import android.app.Activity
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.didi.onehybrid.container.FusionContainer
import fusion.setting.FusionBusinessSetting
import fusion.setting.FusionSettingSupervisor
import fusion.setting.ResourceSetting
import offline.bundle.OfflineBundleConfig
import org.robolectric.Robolectric

/** A web page host: an activity whose web view carries the container, as the engine sets it up. */
class WebPage(resource: ResourceSetting? = null, business: FusionBusinessSetting? = null) {
    /**
     * The activity is fully set up, so it can take a content view.
     */
    val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    val webView = WebView(activity).also { activity.setContentView(it) }
    /**
     * Building the container installs its clients on the WebView, and tests read them back through
     * the view's shadow.
     */
    val container = FusionContainer(activity, webView, FusionSettingSupervisor(resource, business, OfflineBundleConfig, null))
}

/**
 * Not main frame, no redirect, no gesture and no headers; only the URL and the method, GET by
 * default, vary.
 */
fun request(url: String, method: String = "GET") = object : WebResourceRequest {
    override fun getUrl(): Uri = Uri.parse(url)
    override fun isForMainFrame() = false
    override fun isRedirect() = false
    override fun hasGesture() = false
    override fun getMethod() = method
    override fun getRequestHeaders(): Map<String, String> = emptyMap()
}
