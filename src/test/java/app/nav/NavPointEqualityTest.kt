/*
 * Checks the equality rules of ElectronicEye and IndexedLatLng.
 */
package app.nav

import com.didi.common.map.model.LatLng
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class NavPointEqualityTest {
    private fun eye(distance: Int, speed: Int) = ElectronicEye().apply {
        this.distance = distance; this.speed = speed; eyeType = 1; mapPoint = LatLng(39.9, 116.4)
    }

    @Test
    fun eyesMatchOnIdentityFieldsAndPointsNeedIndexAndLocation() {
        // The eyes are equal despite different distances, while a different speed makes them
        // unequal.
        assertTrue(eye(100, 60) == eye(20, 60))
        assertFalse(eye(100, 60) == eye(100, 80))
        val a = IndexedLatLng().apply { index = 1; location = LatLng(1.0, 2.0) }
        assertTrue(a == IndexedLatLng().apply { index = 1; location = LatLng(1.0, 2.0) })
        assertFalse(a == IndexedLatLng().apply { index = 2; location = LatLng(1.0, 2.0) })
        val empty = IndexedLatLng()
        // An IndexedLatLng with no location is not equal even to itself.
        assertFalse(empty == empty)
    }
}
