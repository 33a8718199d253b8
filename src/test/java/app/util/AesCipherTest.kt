/*
 * Checks that AesCipher round-trips text, non-ASCII included, and that failures return the input
 * from decrypt or null from encrypt. Each failure also logs an error through TrackLogger's sink,
 * which the test captures.
 */
package app.util

import logswitch.LogSwitch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tracking.TrackLogSink
import tracking.TrackLogger

@RunWith(RobolectricTestRunner::class)
class AesCipherTest {
    /**
     * Collects the error lines the sink receives, in order.
     */
    private val errors = mutableListOf<String>()

    @After
    fun reset() {
        // Clearing the sink after each test keeps the capturing sink from lingering into other
        // tests.
        TrackLogger.sink = null
    }

    @Test
    fun encryptThenDecryptGivesTheTextBack() {
        val sealed = AesCipher.encrypt("司机 token=42")
        assertNotEquals("司机 token=42", sealed)
        assertEquals("司机 token=42", AesCipher.decrypt(sealed))
    }

    @Test
    fun failuresReturnTheInputAndLogAnError() {
        LogSwitch.isEnabled = true
        TrackLogger.sink = object : TrackLogSink {
            override fun debug(s: String) {}
            override fun error(s: String) { errors += s }
            override fun info(s: String) {}
            override fun warn(s: String) {}
            override fun logFeature(feature: String, funName: String, msg: String) {}
            override fun trace(s: String) {}
        }
        // A string that fails to decrypt comes back unchanged, not as null.
        assertEquals("bm90IHNlYWxlZA==", AesCipher.decrypt("bm90IHNlYWxlZA=="))
        assertNull(AesCipher.encrypt(null))
        // The messages arrive in call order, and the decrypt message names the input it could not
        // read.
        assertEquals(listOf("failed to decrypt bm90IHNlYWxlZA==", "failed to encrypt data"), errors)
    }
}
