/*
 * Checks that UpgradePreferences is one shared instance backed by the SharedPreferences file
 * "Driver_preferences". The first getInstance call, made with an activity, builds it, and a later
 * call with the application returns the same object. Values put through it read back both from the
 * plain file and through its own getters, and a missing key gives the caller's default.
 */
package app.upgrade

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UpgradePreferencesTest {
    @Test
    fun valuesGoToTheAppNamedFileAndOneInstanceServesAll() {
        // Clearing the shared instance makes getInstance build a fresh one, instead of reusing one
        // from an earlier test.
        UpgradePreferences.instance = null
        val app = RuntimeEnvironment.getApplication()
        val prefs = UpgradePreferences.getInstance(Robolectric.buildActivity(android.app.Activity::class.java).get())
        prefs.putString(UpgradePreferences.keyTaskId, "t1")
        prefs.putLong(UpgradePreferences.keyUpdateInterval, 3600L)
        prefs.putInt(UpgradePreferences.keyUpdateType, 2)
        assertSame(prefs, UpgradePreferences.getInstance(app))
        // Reading the file directly shows that keys are stored under their names unchanged.
        val file = app.getSharedPreferences("Driver_preferences", Context.MODE_PRIVATE)
        assertEquals("t1", file.getString(UpgradePreferences.keyTaskId, null))
        assertEquals(3600L, prefs.getLong(UpgradePreferences.keyUpdateInterval, 0))
        assertEquals(2, prefs.getInt(UpgradePreferences.keyUpdateType, 0))
        assertEquals("none", prefs.getString(UpgradePreferences.keySuuid, "none"))
    }
}
