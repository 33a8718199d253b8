/*
 * Reads device state for taking orders: checks on notifications and on the location permission,
 * and a combined check of network and location services.
 */
package com.didi.sdk.tools.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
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

    /**
     * Detects whether the phone is ready to take orders: a network that reaches the internet and
     * location turned on. The answer goes to [listener] too, when there is one.
     */
    @JvmStatic
    fun checkState(context: Context, listener: ((Boolean) -> Unit)?): Boolean {
        // A missing service, no active network or no capabilities all end as null, which the ==
        // true check turns into false.
        val cm = context.getSystemService(ConnectivityManager::class.java)
        val online = cm?.getNetworkCapabilities(cm.activeNetwork)
            ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
        // Location services switched on in the system; this says nothing about the app's own
        // location permission.
        val located = context.getSystemService(LocationManager::class.java)?.isLocationEnabled == true
        // The listener, if any, is called synchronously on the calling thread before the same
        // value is returned.
        return (online && located).also { listener?.invoke(it) }
    }
}
