/*
 * Checks that JsonConverter carries nested maps and lists to JSON text and back through org.json
 * with their types kept. Also checks that FeedbackDirs makes a feedback folder under the app cache
 * once it is given a context.
 */
package feedback.util

import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class JsonConverterTest {
    @Test
    fun convertsMapsAndListsBothWays() {
        // 5_000_000_000L does not fit an Int, so it must come back as Long. 1 must come back as
        // Int and 1.5 as Double, or the map equality below fails.
        val map = mapOf<String, Any>("s" to "x", "b" to true, "i" to 1, "l" to 5_000_000_000L, "d" to 1.5,
            "m" to mapOf<String, Any>("f" to false), "a" to listOf<Any>(true, "y", listOf<Any>(3)))
        val json = JSONObject(JsonConverter.toJsonString(map))
        assertEquals(true, json.getBoolean("b"))
        assertEquals(false, json.getJSONObject("m").getBoolean("f"))
        assertEquals("[true,\"y\",[3]]", json.getJSONArray("a").toString())
        assertEquals(map, JsonConverter.jsonToMap(json))
        assertEquals("", JsonConverter.toJsonString(null))
        assertEquals("{}", JsonConverter.toJsonString(emptyMap()))
        // null values and unsupported types are left out
        assertEquals("{}", JsonConverter.mapToJson(mapOf("n" to JSONObject.NULL, "o" to Any())).toString())
    }

    @Test
    fun feedbackDirIsMadeUnderCache() {
        // The static directory is reset so that a value left by an earlier test cannot satisfy the
        // null check after a null context.
        FeedbackDirs.feedbackDir = null
        FeedbackDirs.initFeedbackDir(null)
        assertNull(FeedbackDirs.getFeedbackDir())
        val app = RuntimeEnvironment.getApplication()
        FeedbackDirs.initFeedbackDir(app)
        assertEquals(File(app.cacheDir, "feedback"), FeedbackDirs.getFeedbackDir())
        // isDirectory shows that init creates the folder on disk, not just the File path.
        assertTrue(FeedbackDirs.getFeedbackDir().isDirectory)
    }
}
