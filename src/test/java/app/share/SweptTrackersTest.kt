/*
 * Checks the event names and params that several trackers record, by reading the newest event from
 * trackedEvents. Because last() only sees the newest event, each assertion must directly follow
 * the call it checks. The first test checks names and passed values. The second checks how each
 * tracker treats missing values: a null may be written as the text "null" or dropped, and a
 * filtered call may record nothing at all.
 */
package app.share

import app.assistant.dock.DockTracker
import app.dispatch.ReceiveMsgReporter
import app.tracking.map.MapTracker
import com.didichuxing.omega.sdk.trackedEvents
import com.sdk.poibase.model.city.RpcCity
import features.tracking.OmegaTracker
import orderselector2.OrderSelectorTrack
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import statistics.MsgItemStatistics

@RunWith(RobolectricTestRunner::class)
class SweptTrackersTest {
    private fun last() = trackedEvents().last()

    @Test
    fun eventsCarryTheirIdsAndParams() {
        ShareReport.reportWechatClick(null)
        assertEquals("kf_screenshot_share_wechat_ck", last().name)
        // Here a null page is written as the text "null" rather than left out.
        assertEquals("null", last()["page"])
        DockTracker.trackDockClick("home", "open", "sub")
        assertEquals("hh_dri_dock_ck", last().name)
        assertEquals("sub", last()["dock_status_sub"])
        OrderSelectorTrack.trackRefresh()
        assertEquals("hh_choose_order_refresh_ck", last().name)
        OmegaTracker.trackEvent("kv", mapOf("k" to "v"))
        assertEquals("v", last()["k"])
    }

    @Test
    fun optionalParamsAreLeftOutByEachRule() {
        // A null status becomes "null", the empty current dispatch id is dropped, and the numeric
        // 0 is written as "0".
        ReceiveMsgReporter.reportReceiveMsg("d1", null, 1, "", 0)
        assertEquals("null", last()["dispatch_status"])
        assertNull(last()["current_dispatch_id"])
        assertEquals("0", last()["current_dispatch_status"])
        MsgItemStatistics.reportMsgItemSwitch(null, "c")
        assertEquals("hh_msg_item_sw", last().name)
        // Unlike the share report, this tracker leaves out a null page.
        assertNull(last()["page"])
        MapTracker.trackCitySuggestion(null, "")
        assertEquals("tone_p_x_adrs_cityreclst_ck", last().name)
        // With no city, the content param is absent. With a named city, it carries the city name.
        assertNull(last()["content"])
        MapTracker.trackCitySuggestion(RpcCity().apply { name = "Beijing" }, "bei")
        assertEquals("Beijing", last()["content"])
        val before = trackedEvents().size
        // A popup value of 3 records no event, while 2 records one.
        MapTracker.trackCityPopup(3)
        assertEquals(before, trackedEvents().size)
        MapTracker.trackCityPopup(2)
        assertEquals("map_sug_topopup_city", last().name)
    }
}
