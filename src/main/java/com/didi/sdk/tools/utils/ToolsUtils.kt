package com.didi.sdk.tools.utils

import android.content.Context
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

object ToolsUtils {
    /**
     * Detects whether the phone is ready to take orders: a network that reaches the internet and
     * location turned on. The answer goes to [listener] too, when there is one.
     */
    @JvmStatic
    fun checkState(context: Context, listener: ((Boolean) -> Unit)?): Boolean {
        val cm = context.getSystemService(ConnectivityManager::class.java)
        val online = cm?.getNetworkCapabilities(cm.activeNetwork)
            ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
        val located = context.getSystemService(LocationManager::class.java)?.isLocationEnabled == true
        return (online && located).also { listener?.invoke(it) }
    }
}
