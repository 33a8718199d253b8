/*
 * Reads the debuggable flag from the application info on every call, so the application context
 * must be set first.
 */
package com.didi.sdk.business.api

import android.content.pm.ApplicationInfo

/** Facts about the running build. */
class AppEnv private constructor() {
    fun isDebuggable(): Boolean =
        ContextProviderService.getInstance().appContext.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

    companion object {
        private val instance = AppEnv()

        @JvmStatic
        fun instance() = instance
    }
}
