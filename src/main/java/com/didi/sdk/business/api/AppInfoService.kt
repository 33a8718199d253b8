/*
 * Reads both facts anew on every access: the flag by masking the application info's flags, the
 * label by asking DeviceInfo. One shared instance serves all callers, and the flag needs the
 * application context set first.
 */
package com.didi.sdk.business.api

import android.content.pm.ApplicationInfo
import util.DeviceInfo

/** Facts about the installed app. */
class AppInfoService private constructor() {
    /** Whether the app was built debuggable (the manifest's flag). */
    fun isDebuggable() =
        ContextProviderService.getInstance().appContext.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

    /** The app's label as the launcher shows it. */
    val appName: String
        get() = DeviceInfo.getAppName()

    companion object {
        private val instance = AppInfoService()

        @JvmStatic
        fun getInstance() = instance
    }
}
