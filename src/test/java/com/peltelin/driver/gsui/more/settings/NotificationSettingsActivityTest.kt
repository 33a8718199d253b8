/*
 * Launches NotificationSettingsActivity while the shadow NotificationManager reports notifications
 * allowed or blocked. It checks the status and hint shown, that tapping the title opens the
 * system's notification settings for this package, and that back finishes the page. It also checks
 * that actionStart adds FLAG_ACTIVITY_NEW_TASK only when it has no Activity to start from. Views
 * are reached through Kotlin synthetic properties.
 */
package com.peltelin.driver.gsui.more.settings

import android.app.NotificationManager
import android.content.Intent
import android.provider.Settings
import kotlinx.android.synthetic.main.activity_notification_settings.descView
import kotlinx.android.synthetic.main.activity_notification_settings.statusView
import kotlinx.android.synthetic.main.activity_notification_settings.titleView
import com.peltelin.driver.DriverApp
import com.peltelin.driver.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotificationSettingsActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun launch(allowed: Boolean): NotificationSettingsActivity {
        // The state is set before building, since the checks read the texts shown right after
        // setup.
        shadowOf(app.getSystemService(NotificationManager::class.java)!!).setNotificationsEnabled(allowed)
        return Robolectric.buildActivity(NotificationSettingsActivity::class.java).setup().get()
    }

    @Test
    fun showsStatusAndStartsSystemSettings() {
        // The Application Robolectric created is the app's own DriverApp.
        assertTrue(app is DriverApp)
        val on = launch(true)
        assertEquals(app.getString(R.string.notification_msg), on.titleBar.titleView.text)
        assertEquals(app.getString(R.string.opened_already), on.statusView.text)
        assertEquals(app.getString(R.string.notification_allow_tips), on.descView.text)

        val off = launch(false)
        assertEquals(app.getString(R.string.closed_already), off.statusView.text)
        assertEquals(app.getString(R.string.notification_disallow_tips), off.descView.text)

        // The title click opens the system notification settings screen, naming this package in
        // EXTRA_APP_PACKAGE.
        off.titleView.performClick()
        val started = shadowOf(off).nextStartedActivity
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, started.action)
        assertEquals(app.packageName, started.getStringExtra(Settings.EXTRA_APP_PACKAGE))

        // The back view in the title bar finishes the page.
        off.titleBar.backView.performClick()
        assertTrue(off.isFinishing)
    }

    @Test
    fun actionStartAddsNewTaskOnlyOutsideAnActivity() {
        // A null context means starting from the Application. Android requires NEW_TASK when an
        // Activity is started outside an Activity.
        NotificationSettingsActivity.actionStart(null)
        val fromApp = shadowOf(app).nextStartedActivity
        assertEquals(NotificationSettingsActivity::class.java.name, fromApp.component!!.className)
        // Masking checks this one flag whatever other flags are set.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, fromApp.flags and Intent.FLAG_ACTIVITY_NEW_TASK)

        val activity = launch(true)
        NotificationSettingsActivity.actionStart(activity)
        // Started from an Activity, the intent carries no NEW_TASK.
        assertEquals(0, shadowOf(activity).nextStartedActivity.flags and Intent.FLAG_ACTIVITY_NEW_TASK)
    }
}
