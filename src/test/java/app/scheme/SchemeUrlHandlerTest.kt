/*
 * Checks how the web view client decides URL loading. A toggle lists schemes as a comma-separated
 * string. Links whose path ends in .apk, and links with a listed scheme, are claimed and opened
 * through an ACTION_VIEW activity. Ordinary https pages and unlisted schemes are left to the
 * WebView. When no activity can take a listed scheme, the link is still claimed, nothing starts,
 * and a toast is shown instead.
 */
package app.scheme

import android.content.Intent
import android.net.Uri
import app.webview.WebPage
import app.webview.request
import com.didichuxing.apollo.sdk.Apollo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SchemeUrlHandlerTest {
    @Test
    fun opensApkLinksAndConfiguredSchemesAndToastsAMissingApp() {
        // The scheme value is split on commas, so both prefixes count as configured.
        Apollo.putToggle("passenger_fusion_scheme_intent", true, mapOf("scheme" to "alipays://,weixin://"))
        val page = WebPage()
        page.webView.loadUrl("https://h5.example.com/pay.html")
        val client = shadowOf(page.webView).webViewClient
        val started = shadowOf(page.activity)

        // The query after the .apk path does not stop the match, and the full URL, query included,
        // becomes the intent data with the browsable category.
        assertTrue(client.shouldOverrideUrlLoading(page.webView, request("https://dl.example.com/driver.apk?v=2")))
        val apk = started.nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, apk.action)
        assertEquals(Uri.parse("https://dl.example.com/driver.apk?v=2"), apk.data)
        assertTrue(apk.hasCategory(Intent.CATEGORY_BROWSABLE))

        assertTrue(client.shouldOverrideUrlLoading(page.webView, request("alipays://pay?id=7")))
        assertEquals(Uri.parse("alipays://pay?id=7"), started.nextStartedActivity.data)

        assertFalse(client.shouldOverrideUrlLoading(page.webView, request("https://h5.example.com/next.html")))
        assertFalse(client.shouldOverrideUrlLoading(page.webView, request("other://x")))

        // This makes Robolectric resolve intents against installed activities, so the next listed
        // scheme finds no handler.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        assertTrue(client.shouldOverrideUrlLoading(page.webView, request("weixin://dl/scan")))
        assertNull(started.nextStartedActivity)
        assertEquals("应用未安装", ShadowToast.getTextOfLatestToast())
    }
}
