/*
 * Stores the wall-clock time in milliseconds for each request code; a later denial of the same
 * code overwrites the earlier time.
 */
package com.didi.sdk.foundation.permission

import com.didi.sdk.business.api.PermissionApi

/** Remembers when each permission request was last denied, by request code. */
object PermissionRecorder {
    private val deniedAt = HashMap<Int, Long>()

    @JvmStatic
    fun record(permission: PermissionApi.Permission) {
        deniedAt[permission.requestCode] = System.currentTimeMillis()
    }
}
