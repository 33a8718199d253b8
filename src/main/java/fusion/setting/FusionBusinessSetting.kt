/*
 * Every method has a default, so a business implements only what it changes. The defaults
 * intercept nothing, add no user agent or headers, rewrite nothing and drop performance reports.
 */
package fusion.setting

import android.content.Context
import org.json.JSONObject

/**
 * The business side's web view settings, merged with the SDK's by [FusionSettingSupervisor].
 */
interface FusionBusinessSetting {
    fun shouldInterceptUrl(context: Context, url: String): Boolean = false

    fun getUserAgent(): String? = null

    fun getHeaders(): Map<String, String>? = null

    fun rewriteUrl(url: String): String? = null

    fun reportPerformance(url: String, performance: JSONObject) {}
}
