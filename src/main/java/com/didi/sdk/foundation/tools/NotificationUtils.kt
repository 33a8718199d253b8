/*
 * Checks the app's notification switch through the app context, and opens the app's notification
 * settings page using the activity it is given.
 */
package com.didi.sdk.foundation.tools

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.provider.Settings
import com.didi.sdk.business.api.ContextProviderService

object NotificationUtils {
    @JvmStatic
    fun isNotificationEnabled(): Boolean {
        val context = ContextProviderService.getInstance().appContext
        // Reports the app-wide switch only; an app with a single channel turned off still counts
        // as enabled.
        return (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).areNotificationsEnabled()
    }

    /** Opens the system's notification settings of this app; runs [fallback] when they can't be opened. */
    @JvmStatic
    fun openNotificationSettings(activity: Activity, fallback: () -> Unit) {
        // EXTRA_APP_PACKAGE picks which app's settings page the system opens.
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
        try {
            activity.startActivity(intent)
        } catch (e: Exception) {
            // For example, when no activity handles the action, startActivity throws and the
            // caller's fallback runs on the calling thread instead.
            fallback()
        }
    }
}
