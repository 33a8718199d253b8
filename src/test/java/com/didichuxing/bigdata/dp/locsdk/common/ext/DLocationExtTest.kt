/*
 * Checks isLocCorrect, which accepts longitude within ±180 and latitude within ±90 including the
 * bounds but rejects exactly 0,0. Also checks isNaNError, which flags a NaN field such as speed.
 */
package com.didichuxing.bigdata.dp.locsdk.common.ext

import com.didichuxing.bigdata.dp.locsdk.common.DLocation
import org.junit.Assert.assertEquals
import org.junit.Test

class DLocationExtTest {
    @Test
    fun rangeZeroAndNaNChecks() {
        val correct = listOf(0.0 to 0.0, 180.0 to 90.0, -180.0 to -90.0, 181.0 to 0.0, 0.0 to -90.5, 116.4 to 39.9)
            .map { (lng, lat) -> DLocation(longitude = lng, latitude = lat).isLocCorrect() }
        // The ±180/±90 corners pass. Longitude 181 and latitude -90.5 fail.
        assertEquals(listOf(false, true, true, false, false, true), correct)
        assertEquals(false, DLocation(116.4, 39.9).isNaNError())
        assertEquals(true, DLocation(116.4, 39.9, speed = Float.NaN).isNaNError())
    }
}
