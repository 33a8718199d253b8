/*
 * Checks ColorAlpha's setters, which replace only the top byte of an ARGB int and clamp the alpha
 * into 0..255. Also checks the hex helpers, which print an int or a color resource as #AARRGGBB.
 * Robolectric supplies the Application that the resource lookup needs.
 */
package com.didi.sdk.tools.utils

import com.didi.sdk.tools.utils.ktx.colorResToHex
import com.didi.sdk.tools.utils.ktx.toHexString
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ColorAlphaTest {
    @Test
    fun setsAlphaKeepingRgb() {
        assertEquals(0x80112233.toInt(), ColorAlpha.setAlpha(0xFF112233.toInt(), 128))
        // 300 clamps to 255 and -5 clamps to 0, while RGB 112233 survives both.
        assertEquals(0xFF112233.toInt(), ColorAlpha.setAlpha(0x00112233, 300))
        assertEquals(0x00112233, ColorAlpha.setAlpha(0x7F112233, -5))
        // The fraction is scaled by 255 and truncated: 0.5 × 255 = 127.5 becomes 0x7F. A fraction
        // of 2 clamps to 0xFF.
        assertEquals(0x7F112233, ColorAlpha.setAlphaFraction(0xFF112233.toInt(), 0.5f))
        assertEquals(0xFF112233.toInt(), ColorAlpha.setAlphaFraction(0x112233, 2f))
        // withAlpha is a member extension, so it is only reachable inside a ColorAlpha receiver.
        with(ColorAlpha()) { assertEquals(0x40112233, 0x112233.withAlpha(64)) }
    }

    @Test
    fun colourToHex() {
        assertEquals("#80112233", 0x80112233.toInt().toHexString())
        assertEquals("#FFFFFFFF", android.R.color.white.colorResToHex(RuntimeEnvironment.getApplication()))
        // Resource id 0 yields an empty string rather than an exception.
        assertEquals("", 0.colorResToHex(RuntimeEnvironment.getApplication()))
    }
}
