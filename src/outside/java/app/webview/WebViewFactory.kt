/*
 * Supplies web views, reusing a pooled instance when one is available and otherwise creating a new
 * view on a MutableContextWrapper.
 */
package app.webview

import android.content.Context
import android.content.MutableContextWrapper
import com.didi.onehybrid.android.core.FusionBaseWebView
import factory.ViewFactory
import hybrid.log.FusionLog
import hybridview.HybridView
import pool.WebViewPool

open class WebViewFactory : ViewFactory {
    private val TAG = "FusionWebViewFactory"

    override fun obtainWebView(context: Context): HybridView {
        val pool = WebViewPool.pool.acquire()
        // A pooled view is re-bound to the caller's context
        val viewContext = pool?.view?.context
        // Only a MutableContextWrapper can be re-pointed; a pooled view on another context type is
        // returned with its context unchanged.
        if (viewContext is MutableContextWrapper) {
            viewContext.setBaseContext(context)
        }
        FusionLog.logTagged(TAG, "web pool is hit ${pool != null}")
        pool?.let {
            return it
        }
        return FusionBaseWebView(MutableContextWrapper(context))
    }
}
