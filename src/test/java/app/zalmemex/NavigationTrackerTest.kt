/*
 * Checks navigation status events by reading the last "Tracker" log line. The scene string picks
 * the event name and the id param. For "call_wait", a blank order id gives way to
 * page_id=callwait. For "on_trip", the order id is sent. For "order_end", with a null id, only the
 * status is sent.
 */
package app.zalmemex

import app.metrics.OmegaTracker
import com.peltelin.driver.order_serving.voiceassistant.VoiceAssistantOmegaUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class NavigationTrackerTest {
    /**
     * Strips the source_type=2 param whether it is followed or preceded by a comma, so expected
     * lines can leave it out.
     */
    private fun lastEvent(): String = ShadowLog.getLogsForTag("Tracker").last().msg
        .replace(", source_type=2", "").replace("source_type=2, ", "")

    @Test
    fun sceneSetsPageOrEventAndTrackersSendTheirEvents() {
        NavigationTracker.trackStatus(" ", 1, "call_wait")
        assertEquals("map_walk_navigation_sw {page_id=callwait, status=1}", lastEvent())
        NavigationTracker.trackStatus("o1", 2, "on_trip")
        assertEquals("map_dropoff_walk_navigation_sw {orderId=o1, status=2}", lastEvent())
        NavigationTracker.trackStatus(null, 3, "order_end")
        assertEquals("map_finish_walk_navigation_sw {status=3}", lastEvent())

        OmegaTracker.trackKeyValue("kv", "k", "v")
        assertEquals("kv {k=v}", lastEvent())
        VoiceAssistantOmegaUtil.trackCardSwitch(null)
        // The raw line is read here, because source_type is the only param and stripping it would
        // leave nothing.
        assertEquals("hh_voice_assistant_card_sw {source_type=2}", ShadowLog.getLogsForTag("Tracker").last().msg)
    }
}
