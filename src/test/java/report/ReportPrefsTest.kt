/*
 * Checks that ReportPrefs gives empty defaults, then the saved values, for the config
 * last-modified text and the first camera request time. It also checks that the time is stored in
 * the SharedPreferences file under its public name and key.
 */
package report

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ReportPrefsTest {
    @Test
    fun savesConfigTimeAndCameraRequestTime() {
        // The cached instance is cleared so that earlier state cannot hide the defaults.
        ReportPrefs.instance = null
        val app = RuntimeEnvironment.getApplication()
        assertEquals("", ReportPrefs.getConfigLastModify(app))
        assertEquals(0L, ReportPrefs.getFirstCamRequestTime(app))
        ReportPrefs.setConfigLastModify(app, "Tue, 01 Oct")
        ReportPrefs.setFirstCamRequestTime(app, 1234L)
        assertEquals("Tue, 01 Oct", ReportPrefs.getConfigLastModify(app))
        assertEquals(1234L, ReportPrefs.getFirstCamRequestTime(app))
        assertEquals(1234L, app.getSharedPreferences(ReportPrefs.PREFS_NAME, 0).getLong(ReportPrefs.KEY_FIRST_CAM_REQUEST_TIME, 0))
    }
}
