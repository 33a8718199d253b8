/*
 * Robolectric tests show a distance-and-time bubble on a map locator. They check how values are
 * rounded for display and which inputs are skipped.
 */
package app.map.bubble

import com.didi.map.outer.model.MapLocator
import navapi.FeeLabelData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FeeLabelBubbleTest {
    private val km = FeeLabelBubble.KILOMETER_UNIT
    private val min = FeeLabelBubble.MINUTE_UNIT
    private val locator = MapLocator()
    /**
     * showBubble runs once per test before any data arrives, and the locator shows no window until
     * valid data is given.
     */
    private val bubble = FeeLabelBubble(RuntimeEnvironment.getApplication(), "test").also { it.showBubble(locator) }

    private fun shown() = bubble.distanceValueView.text.toString() + bubble.distanceUnitView.text + " " +
        bubble.timeValueView.text + bubble.timeUnitView.text

    @Test
    fun showsDistanceAndTimeOnTheLocatorAndHidesOnClear() {
        assertNull(locator.shownInfoWindow)
        // 0.46 km shows as 0.5 but 3.9 km as 3, and minutes are truncated, so 12.7 becomes 12.
        bubble.updateBubbleData(locator, FeeLabelData("0.46$km", "12.7$min"))
        assertSame(bubble.containerView, locator.shownInfoWindow[0])
        assertEquals("0.5$km 12$min", shown())
        bubble.updateBubbleData(locator, FeeLabelData("3.9$km", "1$min"))
        assertEquals("3$km 1$min", shown())
        // After clearBubble, later updates neither show the window again nor change the texts.
        bubble.clearBubble(locator)
        assertNull(locator.shownInfoWindow)
        bubble.updateBubbleData(locator, FeeLabelData("8$km", "9$min"))
        assertNull(locator.shownInfoWindow)
        assertEquals("3$km 1$min", shown())
    }

    @Test
    fun skipsZeroUnitlessAndUnparsableData() {
        // Zero values, a distance without its unit and an unparsable number each leave the bubble
        // hidden with empty texts.
        bubble.updateBubbleData(locator, FeeLabelData("0.0", "0"))
        bubble.updateBubbleData(locator, FeeLabelData("3", "4$min"))
        bubble.updateBubbleData(locator, FeeLabelData("x$km", "4$min"))
        assertNull(locator.shownInfoWindow)
        assertEquals(" ", shown())
    }

    @Test
    fun bubbleIsEnabledOnlyByFlagOne() {
        // Only is_show_map_bubble equal to 1 enables the bubble. A value of 0, a missing key and
        // null JSON all disable it.
        assertTrue(FeeLabelBubble.isMapBubbleEnabled("{\"is_show_map_bubble\": 1}"))
        assertFalse(FeeLabelBubble.isMapBubbleEnabled("{\"is_show_map_bubble\": 0}"))
        assertFalse(FeeLabelBubble.isMapBubbleEnabled("{}"))
        assertFalse(FeeLabelBubble.isMapBubbleEnabled(null))
    }
}
