/*
 * Notifies any callback of the grant, then removes the permission from RecordPermission's pending
 * records.
 */
package com.didi.sdk.foundation.permission.model

import com.didi.sdk.business.api.PermissionManager

internal fun RecordPermission.handleGranted(callback: PermissionManager.Callback?,
                                            permission: PermissionManager.Permission) {
    callback?.onGranted(permission)
    removeRecordPermission(permission)
}
