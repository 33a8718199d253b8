/*
 * Tears down web views. Each destroy method ignores null and returns false, otherwise it calls
 * releaseView and then the view's own teardown, returning true. releaseView runs injected script
 * that pauses every audio and video element, drops focus, detaches the view from a ViewGroup
 * parent and clears its children.
 */
package app.hybrid

import android.view.ViewGroup
import android.webkit.WebView
import com.didi.onehybrid.container.FusionWebView

class WebViewRecycler {
    companion object {
        /**
         * Destroy webview, recycle it;
         */
        @JvmStatic
        public fun destroyWebView(view: WebView?): Boolean {
            view?.let{
                releaseView(view)
                // Runs only after releaseView, so the view is already out of its container when
                // destroyed.
                view.destroy()
                return true
            }
            return false
        }
        /**
         * Destroy fusion webview, recycle it;
         */
        @JvmStatic
        public  fun destroyFusionWebView( view: FusionWebView?): Boolean {
            view?.let{
                releaseView(view)
                view.destroyView()
                return true
            }
            return false
        }

        /**
         * Remove webview from container, recycle it;
         */
        public fun releaseView(view: WebView) {
            // kill audio, video;
            view.loadUrl("javascript:(function()" +
                    "{Array.prototype.slice.call(document.getElementsByTagName('audio')).concat(Array.prototype.slice.call(document.getElementsByTagName('video'))).forEach(function(av){" +
                    "try{av.pause();}" +
                    "catch(e){console.log(e.stack);}" +
                    "});})();")
            view.clearFocus()
            (view.parent as? ViewGroup)?.removeView(view)
            // The parent removal above does nothing when there is no parent or it is not a
            // ViewGroup.
            view.removeAllViews()
        }
    }

}
