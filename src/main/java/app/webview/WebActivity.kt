/*
 * Shows the starting intent's link inside a fresh WebView. onCreate sends the hybrid log to the
 * app logger and creates the hybrid container over the WebView with a setting supervisor built on
 * the offline bundle config. It then loads the supervisor's rewritten link with the supervisor's
 * headers.
 */
package app.webview

import android.app.Activity
import android.os.Bundle
import android.webkit.WebView
import com.didi.onehybrid.container.FusionContainer
import com.didi.onehybrid.container.HybridableContainer
import com.didi.sdk.logging.LoggerFactory
import fusion.setting.FusionSettingSupervisor
import hybrid.log.FusionLog
import offline.bundle.OfflineBundleConfig

/** The app's web page: shows the link it is started with in the hybrid container, and hosts the page's hybrid modules. */
class WebActivity : Activity(), HybridableContainer {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val log = LoggerFactory.getLogger("Fusion", "fusion")
        FusionLog.setLogger { log.info(it) }
        val webView = WebView(this)
        setContentView(webView)
        val supervisor = FusionSettingSupervisor(null, null, OfflineBundleConfig, null)
        FusionContainer(this, webView, supervisor)
        // An intent without data gives an empty link to rewrite.
        webView.loadUrl(supervisor.rewriteUrl(intent.dataString.orEmpty()), supervisor.getHeaders())
    }

    override fun getActivity(): Activity = this
}
