/*
 * Checks GeoUtils' distance and matching rules on hand-built LatLng and RpcPoi values.
 * distanceMeters takes longitude before latitude and measures on a sphere. isNearLatLng accepts
 * offsets of 0.000009 degrees, rejects 0.00002 and rejects null. isSameLatLng and isSameLocation
 * need exact equality, and getCoordType names a coordinate system per map vendor.
 */
package app.poisearch

import com.didi.common.map.MapVendor
import com.didi.common.map.model.LatLng
import com.sdk.poibase.model.RpcPoi
import com.sdk.poibase.model.RpcPoiBaseInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class GeoUtilsTest {
    private fun poi(lat: Double, lng: Double) = RpcPoi().apply { base_info = RpcPoiBaseInfo().also { it.lat = lat; it.lng = lng } }

    @Test
    fun distanceIsSphericalInMetersLongitudeFirst() {
        assertEquals(111189.0, GeoUtils.distanceMeters(0.0, 0.0, 1.0, 0.0), 1.0)
        assertEquals(0.0, GeoUtils.distanceMeters(116.4, 39.9, 116.4, 39.9), 1.0)
        // At latitude 60, cos 60 = 0.5, so one degree of longitude is about 111189 × 0.5 ≈ 55595
        // m, within the 20 m tolerance.
        assertEquals(55597.0, GeoUtils.distanceMeters(0.0, 60.0, 1.0, 60.0), 20.0)
    }

    @Test
    fun nearAndSameRules() {
        assertTrue(GeoUtils.isNearLatLng(LatLng(1.0, 2.0), LatLng(1.000009, 1.999991)))
        assertFalse(GeoUtils.isNearLatLng(LatLng(1.0, 2.0), LatLng(1.00002, 2.0)))
        assertFalse(GeoUtils.isNearLatLng(null, LatLng(1.0, 2.0)))
        assertFalse(GeoUtils.isSameLatLng(LatLng(1.0, 2.0), LatLng(1.000001, 2.0)))
        assertTrue(GeoUtils.isSameLocation(poi(1.0, 2.0), poi(1.0, 2.0)))
        assertFalse(GeoUtils.isSameLocation(poi(1.0, 2.0), poi(1.000001, 2.0)))
        // Two POIs that both sit at 0,0 are still not the same location, and neither are POIs with
        // no base info.
        assertFalse(GeoUtils.isSameLocation(poi(0.0, 0.0), poi(0.0, 0.0)))
        assertFalse(GeoUtils.isSameLocation(RpcPoi(), RpcPoi()))
        assertEquals("wgs84", GeoUtils.getCoordType(MapVendor.GOOGLE))
        assertEquals("gcj02", GeoUtils.getCoordType(MapVendor.DEFAULT))
    }
}
