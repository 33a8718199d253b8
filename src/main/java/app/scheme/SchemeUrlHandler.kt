/*
 * Intercepts web page navigation in a client chain and hands certain URLs to system activities
 * instead of loading them. APK download links and URLs starting with a configured scheme prefix
 * open through an ACTION_VIEW intent. Everything else goes to the superclass chain. Interception
 * happens only when the hosting view has a current URL and that URL passes the engine's URL
 * filter. The scheme list is read from config once, when the handler is created.
 */
package app.scheme

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import app.webview.chain.WebClientChain
import com.didi.onehybrid.FusionEngine
import config.ConfigHolder
import hybrid.log.FusionLog
import ra.HybridView
import util.UrlUtils

/**
 * 将命中配置 scheme 的 URL 和 apk 下载链接交给系统打开
 *
 */
class SchemeUrlHandler : WebClientChain() {

    private val TAG = "SchemeItem"

    /**
     * The config value is split on commas once at construction, so later config changes are not
     * picked up. An empty value yields one empty entry, which the isNotBlank check skips.
     */
    private var schemes = ConfigHolder.store.getString("passenger_fusion_scheme_intent","scheme","").split(",".toRegex()).toTypedArray()

    override fun shouldOverrideUrlLoading(view: HybridView?, url: String?): Boolean {
        FusionLog.logTagged(TAG, "shouldOverrideUrlLoading(url) enter ... , url is : $url")
        val baseUrl = view?.url
        // The && chain short-circuits, so handleScheme, and any activity launch, runs only after
        // the page URL exists and passes the filter. A false result falls through to super.
        return if (baseUrl != null && FusionEngine.instance().urlFilter.shouldHandle(baseUrl) && handleScheme(view?.activity, url)) {
            FusionLog.logTagged(TAG, "shouldOverrideUrlLoading schemeToIntent ...")
            true
        } else {
            super.shouldOverrideUrlLoading(view, url)
        }
    }

    private fun handleScheme(context: Context?, url: String?): Boolean {
        if (UrlUtils.isUrl(url)) {
            if (url != null) {
                val indexType = url.substringBefore("?").lastIndexOf(".")

                val subUrl = url.substringBefore("?").substring(indexType + 1)

                if (subUrl == "apk") {
                    try {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.addCategory(Intent.CATEGORY_BROWSABLE)
                        intent.data = Uri.parse(url)
                        context?.startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    // True is returned even if launching the intent threw, so the page never loads
                    // the APK link itself.
                    return true
                }
            }

            // A non-APK URL returns false, leaving it to the normal loading path.
            return false
        } else {
            var appNotInstalled = false
            try {
                for (scheme in schemes) {
                    FusionLog.logTagged(TAG, "scheme *********** :$scheme")

                    // Prefix match. The first configured scheme that matches decides the outcome.
                    if (scheme.isNotBlank() && url != null && url.startsWith(scheme)) {
                        try {
                            val schemeIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                            //没通过Activity的context需要 FLAG_ACTIVITY_NEW_TASK
                            if (context !is Activity) {
                                schemeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            }
                            FusionLog.logTagged(TAG, "scheme $scheme hit go to app")
                            context?.startActivity(schemeIntent)
                            return true
                        } catch (e: Exception) {
                            // A failed launch, such as ActivityNotFoundException when no app
                            // handles the scheme, stops the scan of the remaining schemes.
                            appNotInstalled = true
                            break
                        }

                    }
                }
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
                return false
            }

            // The URL still counts as handled when context is null and no toast appears.
            if (appNotInstalled) {
                try {
                    if (null != context) {
                        Toast.makeText(context, "应用未安装", Toast.LENGTH_LONG).show()
                    }
                    return true
                } catch (t: Throwable) {
                    t.printStackTrace()
                    return false
                }

            }

            // No configured scheme matched, so the chain loads the URL normally.
            return false
        }
    }

}
