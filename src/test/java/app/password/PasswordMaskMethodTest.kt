/*
 * Checks that the transformation masks every character with the mask text's first character and
 * follows later changes to both the source and the mask.
 */
package app.password

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PasswordMaskMethodTest {
    @Test
    fun masksEveryCharacter() {
        val method = PasswordMaskMethod("*x")
        val source = StringBuilder("secret")
        val masked = method.getTransformation(source, null)
        assertEquals("******", masked.toString())
        assertEquals("**", masked.subSequence(1, 3).toString())
        // The masked view reads the source live, so one appended character makes its length 7. A
        // new mask text shows up without building a new transformation.
        source.append("!")
        assertEquals(7, masked.length)
        method.maskText = "•"
        assertEquals('•', masked[0])
        assertEquals("", method.getTransformation("", null).toString())
    }
}
