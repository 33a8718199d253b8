/*
 * Checks three map helpers: the rounding of GeoScale.scaleForLatitude, the MapScaleTable code
 * lookup, and ActionPoint.copyPointFrom together with its toString. The scale test runs under the
 * US and German locales, so a result that depended on the default decimal separator would fail
 * under one of them. The saved default locale is restored in finally so that other tests keep it.
 */
package geo.scale

import app.departure.MapScaleTable
import app.nav.ActionPoint
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Locale

class MapHelpersTest {
    @Test
    fun scaleIsRoundedInAnyLocale() {
        val saved = Locale.getDefault()
        try {
            for (locale in listOf(Locale.US, Locale.GERMANY)) {
                Locale.setDefault(locale)
                // Zero tolerance with four-decimal expectations means any rounding other than to
                // four places fails.
                assertEquals(0.0023, GeoScale.scaleForLatitude(256f, 1.0, 0.0), 0.0)
                assertEquals(0.0092, GeoScale.scaleForLatitude(256f, 2.0, 60.0), 0.0)
                assertEquals(4.5994, GeoScale.scaleForLatitude(512f, 1000.0, 0.0), 0.0)
            }
        } finally {
            Locale.setDefault(saved)
        }
    }

    @Test
    fun scaleTableMapsCodes() {
        // Codes 1 to 10 map to values, while 0 and 11 fall outside the table and give 0.
        assertEquals(85, MapScaleTable.getValueForCode(1))
        assertEquals(100, MapScaleTable.getValueForCode(3))
        assertEquals(74, MapScaleTable.getValueForCode(10))
        assertEquals(0, MapScaleTable.getValueForCode(0))
        assertEquals(0, MapScaleTable.getValueForCode(11))
    }

    @Test
    fun actionPointCopiesOnlyThePoint() {
        val from = ActionPoint().apply { pointIndex = 7; actionLength = 30; actionId = 2; distance = 5.0 }
        val to = ActionPoint().apply { actionId = 9 }
        to.copyPointFrom(from)
        // Only pointIndex and actionLength are copied: actionId keeps 9 and distance stays at its
        // default 0.0.
        assertEquals("[pointIndex:7,actionLength:30]", to.toString())
        assertEquals(9, to.actionId)
        assertEquals(0.0, to.distance, 0.0)
    }
}
