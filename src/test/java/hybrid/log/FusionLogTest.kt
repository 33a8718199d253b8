/*
 * Checks FusionLog's line format: prefix, tag, spaced colon, then message. An untagged line leaves
 * the tag empty, which gives two spaces.
 */
package hybrid.log

import org.junit.Assert.assertEquals
import org.junit.Test

class FusionLogTest {
    @Test
    fun linesCarryTheFusionPrefixAndTag() {
        val lines = mutableListOf<String>()
        FusionLog.setLogger { lines += it }
        FusionLog.logTagged("Post", "ok")
        FusionLog.log("plain")
        FusionLog.logger = null
        assertEquals(listOf("[ Fusion ] Post : ok", "[ Fusion ]  : plain"), lines)
    }
}
