/*
 * Checks assorted string helpers: the paired key and value strings of splitQuery, empty checks,
 * number and format extensions, lookup of regex groups by name, Gson-based JSON parsing, and fixed
 * name and label mappings.
 */
package net.norvilor

import app.error.ErrorCategoryAnnotation
import app.regex.get
import app.util.StringUtils
import com.didi.sdk.tools.utils.ktx.format2
import com.didi.sdk.tools.utils.ktx.toIntOrNull
import com.google.gson.JsonSyntaxException
import navi.events.JsonUtil
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import t5.PageConstants

@RunWith(RobolectricTestRunner::class)
class TextHelpersTest {
    @Test
    fun splitsQueryIntoKeysAndValuesInStep() {
        // Keys and values come back as two strings that start, separate and end with '&', in the
        // same order, so the n-th key lines up with the n-th value. Both are URL-decoded: '+'
        // becomes a space and %3D becomes '='.
        assertArrayEquals(arrayOf("&a&b c&", "&1&x=y&"), splitQuery("http://h/p?a=1&b+c=x%3Dy"))
        // Only d=4 survives. '=5' has no name, %zz is not valid percent-encoding in either the
        // value or the name, 'e=' has an empty value and 'f' has no '=', so all of these are
        // dropped.
        assertArrayEquals(arrayOf("&d&", "&4&"), splitQuery("h?=5&c=%zz&%zz=3&e=&f&d=4"))
        // A '?' with nothing after it gives the bare separators. An empty string, which has no
        // query at all, gives two empty strings.
        assertArrayEquals(arrayOf("&", "&"), splitQuery("h?"))
        assertArrayEquals(arrayOf("", ""), splitQuery(""))
    }

    @Test
    fun emptyChecksAndNumberHelpers() {
        assertTrue(StringUtils.isEmpty(null) && StringUtils.isEmpty(""))
        // A blank string counts as non-empty, and a non-string argument such as 0 is not empty
        // either.
        assertFalse(StringUtils.isEmpty(" ") || StringUtils.isEmpty(0))
        assertEquals(12, "12".toIntOrNull())
        assertNull("x".toIntOrNull())
        assertNull((null as String?).toIntOrNull())
        assertEquals("1-a", "%d-%s".format2(1, "a"))
        assertEquals("", (null as String?).format2())
        // format2 gives null instead of throwing when an argument does not fit its conversion, and
        // an empty string for a null receiver.
        assertNull("%d".format2("x"))
    }

    @Test
    fun namedRegexGroups() {
        val groups = Regex("(?<k>\\w+)=(?<v>\\d+)").find("id=42")!!.groups
        assertEquals("42", groups["v"]?.value)
        assertEquals("id", groups["k"]?.value)
        // The anonymous collection implements only MatchGroupCollection, and a lookup by name is
        // expected to throw UnsupportedOperationException for it rather than return null.
        val plain = object : AbstractCollection<MatchGroup?>(), MatchGroupCollection {
            override val size = 0
            override fun iterator() = emptyList<MatchGroup?>().iterator()
            override fun get(index: Int): MatchGroup? = null
        }
        assertThrows(UnsupportedOperationException::class.java) { plain["k"] }
    }

    /**
     * Defaults on both properties give this data class a no-argument constructor on the JVM, which
     * Gson can use when it builds the object.
     */
    data class Point(val x: Int = 0, val name: String? = null)

    @Test
    fun parsesJsonAndMapsNames() {
        assertEquals(Point(3, "a"), JsonUtil.fromJson("{\"x\":3,\"name\":\"a\"}", Point::class.java))
        /**
         * Empty text parses to null, while malformed JSON throws JsonSyntaxException rather than
         * giving null.
         */
        assertNull(JsonUtil.fromJson("", Point::class.java))
        assertThrows(JsonSyntaxException::class.java) { JsonUtil.fromJson("{x:", Point::class.java) }
        /**
         * mapPageName turns known page names into other fixed names and anything unknown into
         * none.
         */
        assertEquals("textsearch", PageConstants.mapPageName(PageConstants.sugPage))
        assertEquals("quick_setting", PageConstants.mapPageName("self_navigation_quicksettings"))
        assertEquals("none", PageConstants.mapPageName("other"))
        /**
         * describe maps a category number to a fixed label. The test pins three of them, one
         * reached through its constant and two by bare number, 0 among them.
         */
        assertEquals("网络请求异常", ErrorCategoryAnnotation.describe(ErrorCategoryAnnotation.HTTP_ERROR))
        assertEquals("业务接口异常", ErrorCategoryAnnotation.describe(3))
        assertEquals("其他异常", ErrorCategoryAnnotation.describe(0))
    }
}
