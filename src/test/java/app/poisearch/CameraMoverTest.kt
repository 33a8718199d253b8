/*
 * Exercises CameraMover's camera moves on a shared Map under Robolectric, where animated moves
 * only land once the main looper is advanced. The Map is shared across the steps of a test, so
 * each step starts from wherever the previous move left the camera. idle drives queued animation
 * steps and delayed callbacks forward by a set time, and assertCamera checks the target latitude
 * and the zoom, with longitude always 2.0. The last test registers a PoiHolder and checks that it
 * is told once, and only after the camera stops on its POI.
 */
package app.poisearch

import android.os.Looper
import com.didi.common.map.Map
import com.didi.common.map.model.LatLng
import com.didi.sdk.map.common.base.model.HpCommonPoiMarker
import com.sdk.poibase.model.RpcPoi
import com.sdk.poibase.model.RpcPoiBaseInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import poiselect.PoiHolder
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CameraMoverTest {
    private val map = Map()
    /**
     * Without advancing the looper's clock, animated moves and delayed checks never run, and the
     * camera stays where it was.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    private fun assertCamera(lat: Double, zoom: Double) {
        assertEquals(LatLng(lat, 2.0), map.cameraPosition.target)
        assertEquals(zoom, map.cameraPosition.zoom, 0.0)
    }

    @Test
    fun movesWithGivenOrDefaultZoomAnimatedOrNot() {
        CameraMover.moveCameraWithZoomLevel(map, LatLng(1.0, 2.0), false, 16f)
        assertCamera(1.0, 16.0)
        CameraMover.moveCameraWithZoomLevel(map, LatLng(3.0, 2.0), false, 0f)
        // A zoom of 0 is replaced by a default; traced here, that default is 18.
        assertCamera(3.0, 18.0)
        // An animated move changes nothing until the looper runs. After 100 ms the camera is at
        // 4.0 with zoom 15, so a negative zoom picks a different default from the zero case above.
        CameraMover.moveCameraWithZoomLevel(map, LatLng(4.0, 2.0), true, -1f)
        assertCamera(3.0, 18.0)
        idle(100)
        assertCamera(4.0, 15.0)
        CameraMover.moveCameraWithZoomLevel(map, LatLng(5.0, 2.0), true, 12f)
        idle(100)
        assertCamera(5.0, 12.0)
        CameraMover.moveCameraMaybeZoom(map, LatLng(6.0, 2.0), false, false)
        // Passing false for zoom keeps the zoom of 12 left by the previous move.
        assertCamera(6.0, 12.0)
    }

    @Test
    fun newMoveStopsRunningAnimation() {
        CameraMover.animateCamera(map, LatLng(7.0, 2.0))
        // The plain move is issued while the animation is still running. After 200 ms the camera
        // is still at 8.0, so the old animation never finishes and overwrites it.
        CameraMover.moveCamera(map, LatLng(8.0, 2.0), false)
        idle(200)
        assertCamera(8.0, 12.0)
    }

    @Test
    fun holderIsToldOnlyWhenCameraStopsAtPoi() {
        val poi = RpcPoi().apply { base_info = RpcPoiBaseInfo().apply { lat = 9.0; lng = 2.0 } }
        var reached = 0
        val holder = object : PoiHolder {
            override fun getPoi() = poi
            // This flips to false after the first report, so a second stop at the POI cannot raise
            // the count.
            override fun isWaitingForCamera() = reached == 0
            override fun onCameraReached() { reached++ }
        }
        CameraMover.notifyWhenCameraReachedPoi(map, HpCommonPoiMarker(map, LatLng(9.0, 2.0), null), holder, 50)
        // The camera stops away from the POI, waits past the 50 ms delay, then moves again, and
        // the holder is never told.
        CameraMover.moveCamera(map, LatLng(1.0, 2.0), false)
        idle(50)
        CameraMover.moveCamera(map, LatLng(1.0, 2.0), false)
        assertEquals(0, reached)
        // After the animated move lands on the POI and the looper passes the delay, the holder has
        // been told exactly once by the end.
        CameraMover.moveCamera(map, LatLng(9.0, 2.0), true)
        idle(100)
        CameraMover.moveCamera(map, LatLng(9.000001, 2.0), false)
        assertEquals(1, reached)
    }
}
