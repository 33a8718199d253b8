/*
 * Checks that FusionSettingSupervisor layers a business setting and a resource setting over the
 * SDK defaults, and falls back to those defaults when it is given nulls. A toggle is stored before
 * the supervisors are built and supplies the host whitelist that isMatchedHookUrl matches against.
 * Two supervisors built side by side show that what one is given does not leak into the other.
 */
package fusion.setting

import com.didichuxing.apollo.sdk.Apollo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ra.HybridView

@RunWith(RobolectricTestRunner::class)
class FusionSettingSupervisorTest {
    @Test
    fun mergesSdkAndBusinessSettings() {
        // The comma-separated whitelist_android value lists hosts: pay.example.com matches it and
        // other.example.com does not, as asserted below.
        Apollo.putToggle("fusion_url_protocol_hook", true, mapOf("whitelist_android" to "pay.example.com,help.example.com"))
        val business = object : FusionBusinessSetting {
            override fun getUserAgent() = "Driver/1.0"
            override fun getHeaders() = mapOf("token" to "t1")
            override fun rewriteUrl(url: String) = url.replace("http://", "https://")
        }
        val resource = object : ResourceSetting {
            override fun shouldInterceptView(view: HybridView?, url: String?) = false
            override fun getMimeTypes() = setOf("text/html")
        }
        val merged = FusionSettingSupervisor(resource, business, null, null)
        val sdkOnly = FusionSettingSupervisor(null, null, null, null)

        // The user agent is the SDK string, then a space, then the business one. With no business
        // setting only the SDK string remains.
        assertEquals("FusionKit/2.0.0 Driver/1.0", merged.getUserAgent())
        assertEquals("FusionKit/2.0.0", sdkOnly.getUserAgent())
        assertEquals(mapOf("token" to "t1"), merged.getHeaders())
        assertEquals("https://a.example.com", merged.rewriteUrl("http://a.example.com"))
        // The resource setting's false overrides the default, which intercepts this https URL, as
        // sdkOnly shows.
        assertFalse(merged.shouldInterceptView(null, "https://a.example.com/x.js"))
        assertTrue(sdkOnly.shouldInterceptView(null, "https://a.example.com/x.js"))
        assertTrue(merged.isMatchedHookUrl("https://pay.example.com/cashier"))
        assertFalse(merged.isMatchedHookUrl("https://other.example.com/"))

        // image/png is not in the resource setting's set, yet the test expects it to be supported
        // alongside text/html.
        assertTrue(merged.isMimeTypeSupported("text/html") && merged.isMimeTypeSupported("image/png"))
        // The business types stay with the supervisor that has them.
        assertFalse(sdkOnly.isMimeTypeSupported("text/html"))
    }
}
