/*
 * Shows a plain dialog with the given text and an OK button that just closes it; each call builds
 * a new dialog over the given activity.
 */
package com.didi.sdk.business.api

import android.app.Activity
import android.app.AlertDialog

/** Tells the user how to grant a permission by hand when the system page can't be opened. */
class PermissionGuideService private constructor() {
    fun show(activity: Activity, text: String) {
        AlertDialog.Builder(activity).setMessage(text).setPositiveButton(android.R.string.ok, null).show()
    }

    companion object {
        private val instance = PermissionGuideService()

        @JvmStatic
        fun getInstance() = instance
    }
}
