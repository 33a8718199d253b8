/*
 * Builds the text kept for a crash from the package name, its version name from PackageManager,
 * and the full stack trace.
 */
package com.peltelin.driver.util

import android.content.Context
import android.util.Log

object CrashMessageHelper {
    /** The text kept for a crash: the app and its version, then the stack trace. */
    @JvmStatic
    fun createCrashMessage(context: Context, throwable: Throwable): String {
        // Looks up the app's own package; a null versionName prints as "null".
        val version = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        return "${context.packageName} $version crashed:\n${Log.getStackTraceString(throwable)}"
    }
}
