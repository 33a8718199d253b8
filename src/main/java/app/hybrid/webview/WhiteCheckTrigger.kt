/*
 * Lets the page signal DOMContentLoaded from JavaScript and, 1000 ms later via DelayedTaskRunner,
 * runs the white-screen check. The check uses the WhiteCheckUtil stored in the view's extra data
 * under "whiteChecker", with the scene DOM_CONTENT_LOADED and the shared runtime info.
 */
package app.hybrid.webview

import android.annotation.SuppressLint
import android.os.Build
import android.webkit.JavascriptInterface

import androidx.annotation.RequiresApi

import hybrid.log.FusionLog

import com.didi.onehybrid.devmode.FusionRuntimeInfo
import com.didi.onehybrid.util.WhiteCheckUtil

import ra.HybridView

import app.http.DelayedTaskRunner

import java.util.concurrent.TimeUnit

/**
 * 触发界面白屏检测
 *
 */
class WhiteCheckTrigger(private val view: HybridView, private val fusionRuntimeInfo: FusionRuntimeInfo) {

    @SuppressLint("JavascriptInterface")
    @JavascriptInterface
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    fun onDomContentLoaded() {
        FusionLog.logTagged("WhiteCheckUtil", "onDomContentLoaded")
        var url = ""
        // originalUrl is read inside a post to the view, and the captured url variable is what the
        // delayed task passes to check.
        view.view.post {
            url = view.originalUrl ?: ""
        }
        DelayedTaskRunner.schedule({
            val extra = view.getExtraData("whiteChecker")
            // A safe cast means a missing or differently typed extra skips the check, logging
            // "null".
            val checkUtil = extra as? WhiteCheckUtil
            FusionLog.logTagged("WhiteCheckUtil", checkUtil.toString())
            checkUtil?.check(view, WhiteCheckUtil.CheckScene.DOM_CONTENT_LOADED, url, fusionRuntimeInfo)
        }, 1000, TimeUnit.MILLISECONDS)
    }


}
