/*
 * Checks GeoUtils distances in metres and its two location-equality rules.
 */
package app.departure

import com.didi.common.map.model.LatLng
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class GeoUtilsTest {
    @Test
    fun distanceAndSameLocationRules() {
        // One degree of latitude is expected to be about 111189 m, within 1 m either way.
        assertEquals(111189.0, GeoUtils.calculateDistance(0.0, 0.0, 1.0, 0.0), 1.0)
        assertEquals(0.0, GeoUtils.calculateDistance(2.0, 0.0, 2.0, 0.0), 0.0)
        // isSameLocation accepts a 0.000009 degree offset on both axes but rejects 0.00002.
        // isSameLatLng rejects even 0.000009 and also rejects two nulls.
        assertTrue(GeoUtils.isSameLocation(LatLng(1.0, 2.0), LatLng(1.000009, 2.000009)))
        assertFalse(GeoUtils.isSameLocation(LatLng(1.0, 2.0), LatLng(1.0, 2.00002)))
        assertFalse(GeoUtils.isSameLatLng(LatLng(1.0, 2.0), LatLng(1.000009, 2.0)))
        assertFalse(GeoUtils.isSameLatLng(null, null))
    }
}
