/*
 * Robolectric tests of two JavaScript bridges on a WebPage, a performance reporter and a
 * white-screen check, plus the copy-on-add behaviour of JsonUtil2.
 */
package app.hybrid.webview

import android.os.Looper
import app.hybrid.JsonUtil2
import app.webview.WebPage
import fusion.setting.FusionBusinessSetting
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BridgesTest {
    private val url = "https://h5.example.com/page/index.html"

    @Test
    fun performanceBridgeReportsTimingsWithOfflineMode() {
        // A file under the offline folder at the URL's host and path is expected to make the
        // bridge report mode 2 for that URL.
        File(RuntimeEnvironment.getApplication().filesDir, "fusion_offline/h5.example.com/page/index.html")
            .apply { parentFile!!.mkdirs(); writeText("<html></html>") }
        val reported = mutableListOf<Pair<String, JSONObject>>()
        val page = WebPage(business = object : FusionBusinessSetting {
            override fun reportPerformance(url: String, performance: JSONObject) { reported += url to performance }
        })
        // onPageStarted is called by hand so the page records the URL before the bridge is
        // queried.
        shadowOf(page.webView).webViewClient.onPageStarted(page.webView, url, null)
        val bridge = shadowOf(page.webView).getJavascriptInterface("PerformanceModule") as PerformanceReporter
        assertEquals(2, bridge.getOffMode())

        // The paint entry's startTime 420 becomes fcp_t, and the DNS time 130 − 110 = 20 ms goes
        // to the runtime info. 99 is passed through as timeOrigin.
        bridge.sendPerformance(url, """{"navigationStart":100,"domainLookupStart":110,"domainLookupEnd":130}""", """[{"startTime":420}]""", 99L)
        val (sent, json) = reported.single()
        assertEquals(url, sent)
        assertEquals(420L, json.getLong("fcp_t"))
        assertEquals(2, json.getInt("is_offline"))
        assertEquals(99L, json.getLong("timeOrigin"))
        assertEquals(20L, page.container.runtimeInfo.renderInfo.dnsTime)

        // A URL with no offline file reports is_offline 0, and an empty paint list gives fcp_t -1.
        bridge.sendPerformance("https://other.example.com/", "{}", "[]", 0L)
        assertEquals(0, reported[1].second.getInt("is_offline"))
        assertEquals(-1L, reported[1].second.getLong("fcp_t"))
    }

    @Test
    fun whiteCheckRunsOneSecondAfterDomContentLoaded() {
        val page = WebPage()
        page.webView.loadUrl(url)
        val extras = page.container.runtimeInfo.performanceExtras
        (shadowOf(page.webView).getJavascriptInterface("WhiteCheckModule") as WhiteCheckTrigger).onDomContentLoaded()
        // The check is delayed 1000 ms: nothing is recorded at 999 ms, and one millisecond later
        // both the flag and the URL are set.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999))
        assertNull(extras["white_screen_dom_content_loaded"])
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1))
        assertEquals(1, extras["white_screen_dom_content_loaded"])
        assertEquals(url, extras["white_screen_url"])
    }

    @Test
    fun jsonExtraIsAddedToACopy() {
        val src = JSONObject("""{"a":1}""")
        // addExtra returns a new object holding the old keys plus the pair, and the source stays
        // unchanged.
        val copy = JsonUtil2.addExtra(src, "b" to 2)!!
        assertEquals(1, copy.getInt("a"))
        assertEquals(2, copy.getInt("b"))
        assertFalse(src.has("b"))
    }
}
