/*
 * Follows a link from PageNameResolver.openWebPage into WebActivity. The started intent targets
 * WebActivity, and the built activity shows a WebView as its content that loads the link with
 * FUSION_UA as its user agent and claims .apk links. Calling the container's "HybridBridge"
 * JavaScript interface with PayHybridModule's selectedCoupon and a JSON payload then finishes the
 * activity with RESULT_OK, carrying the coupon id and the combination flag as extras.
 */
package app.webview

import android.app.Activity
import android.os.Looper
import android.view.ViewGroup
import android.webkit.WebView
import com.didi.onehybrid.container.FusionContainer
import com.didi.sdk.business.api.PageNameResolver
import fusion.FUSION_UA
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebActivityTest {
    @Test
    fun webPageShowsTheLinkAndHandsTheSelectedCouponBack() {
        val app = RuntimeEnvironment.getApplication()
        val link = "https://h5.example.com/coupons"
        PageNameResolver.instance().openWebPage(app, link)
        val started = shadowOf(app).nextStartedActivity
        assertEquals(WebActivity::class.java.name, started.component?.className)
        val page = Robolectric.buildActivity(WebActivity::class.java, started).setup().get()
        // The WebView is the first child of the content root.
        val webView = page.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as WebView
        assertEquals(link, shadowOf(webView).lastLoadedUrl)
        assertEquals(FUSION_UA, webView.settings.userAgentString)
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, "https://h5.example.com/driver.apk"))

        (shadowOf(webView).getJavascriptInterface("HybridBridge") as FusionContainer.Bridge)
            .invoke("PayHybridModule", "selectedCoupon", """{"coupon_id":"c7","select_best_combination":1}""")
        // Running pending main-looper tasks lets the bridge call's work complete before the finish
        // and result are checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(page.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
        assertEquals("c7", shadowOf(page).resultIntent.getStringExtra("para_coupons_select"))
        // The JSON number 1 for select_best_combination arrives as an int extra.
        assertEquals(1, shadowOf(page).resultIntent.getIntExtra("para_select_best_combination", 0))
    }
}
