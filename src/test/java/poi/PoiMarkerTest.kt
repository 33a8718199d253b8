/*
 * Checks that clicking a POI marker reports a click_poi event with the POI id and a frontend
 * source, and moves the camera to the POI only after a delay. Right after the click the camera
 * still sits at its starting point (0, 0). After 100 ms of main-looper time it has reached the
 * POI.
 */
package poi

import android.os.Looper
import com.didi.common.map.Map
import com.didi.common.map.model.LatLng
import com.didi.sdk.map.common.base.model.HpCommonPoiMarker
import com.didichuxing.omega.sdk.trackedEvents
import com.sdk.poibase.model.RpcPoi
import com.sdk.poibase.model.RpcPoiBaseInfo
import markerdata.PoiMarkerItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import presenter.MapPresenter
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PoiMarkerTest {
    @Test
    fun clickOnMarkerReportsItAndMovesCameraToPoi() {
        val map = Map()
        val poi = RpcPoi().apply { base_info = RpcPoiBaseInfo().apply { lat = 39.9; lng = 116.4; poi_id = "p1" } }
        val marker = HpCommonPoiMarker(map, LatLng(39.9, 116.4), PoiMarkerItem(poi))
        // The PoiMarker is not kept: building it must be enough to hook up the marker's click.
        PoiMarker(MapPresenter { map }, marker, PoiConfig())

        marker.click()
        assertEquals(LatLng(0.0, 0.0), map.cameraPosition.target)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

        assertEquals(LatLng(39.9, 116.4), map.cameraPosition.target)
        val event = trackedEvents().single()
        assertEquals("click_poi", event.name)
        assertEquals("p1", event["poi_id"])
        assertEquals("frontend", event["source"])
    }
}
