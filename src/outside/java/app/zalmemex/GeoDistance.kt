/*
 * Computes the great-circle distance in meters between two points using the haversine formula.
 * There is one overload per coordinate type, and both share toRadians. A null point yields 0.0
 * rather than an error.
 */
package app.zalmemex

import com.didi.common.map.model.LatLng
import com.didi.sdk.walknavigationline.model.DoubleGeo

object GeoDistance {
    fun distance(point1: DoubleGeo?, point2: DoubleGeo?): Double {
        if (point1 == null || point2 == null) {
            return 0.0
        }
        val deltaLat = toRadians(point2.lat.toDouble() - point1.lat.toDouble())
        val deltaLng = toRadians(point2.lng.toDouble() - point1.lng.toDouble())
        // This value divides each delta in half and also serves as the factor 2 in the
        // central-angle formula.
        val d = 2.0
        val haversine = Math.sin(deltaLat / d) * Math.sin(deltaLat / d) + (Math.sin(deltaLng / d) * Math.sin(deltaLng / d) * Math.cos(toRadians(point1.lat.toFloat().toDouble())) * Math.cos(toRadians(point2.lat.toFloat().toDouble())))
        // Here 2·atan2(√h, √(1−h)) is the central angle, which is scaled by a 6371 km radius and
        // then by 1000 to give meters. For example, points 1° of latitude apart on the same
        // longitude give h ≈ 7.615e-5 and an angle ≈ 0.017453 rad, or about 111195 m.
        return d * Math.atan2(Math.sqrt(haversine), Math.sqrt(1 - haversine)) * 6371.0 * 1000
    }

    fun distance(point1: LatLng?, point2: LatLng?): Double {
        if (point1 == null || point2 == null) {
            return 0.0
        }
        val deltaLat = toRadians(point2.latitude - point1.latitude)
        val deltaLng = toRadians(point2.longitude - point1.longitude)
        val d = 2.0
        val haversine = Math.sin(deltaLat / d) * Math.sin(deltaLat / d) + (Math.sin(deltaLng / d) * Math.sin(deltaLng / d) * Math.cos(toRadians(point1.latitude)) * Math.cos(toRadians(point2.latitude)))
        return d * Math.atan2(Math.sqrt(haversine), Math.sqrt(1 - haversine)) * 6371.0 * 1000
    }

    fun toRadians(d: Double): Double {
        // For example, 180 gives π and 90 gives about 1.5708.
        return (d * Math.PI) / 180.0
    }
}
