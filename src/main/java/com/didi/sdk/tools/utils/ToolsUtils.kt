package com.didi.sdk.tools.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import com.didi.sdk.foundation.tools.NotificationUtils

object ToolsUtils {
    /** The permissions the driver must keep granted to receive orders. */
    object Permission {
        /** The app's notifications are switched off in the system settings. */
        fun isBlocked(context: Context): Boolean = !NotificationUtils.isNotificationEnabled()

        /** The location permission has not been granted. */
        fun isDisabled(context: Context): Boolean =
            context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
    }
}
