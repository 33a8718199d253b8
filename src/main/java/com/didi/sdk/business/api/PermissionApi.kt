/*
 * Groups the permission type with its callback, which reports each group granted or denied as a
 * whole.
 */
package com.didi.sdk.business.api

interface PermissionApi {
    /** A group of runtime permissions asked for together under one request code. */
    class Permission(val requestCode: Int, val permissions: Array<String>)

    interface Callback {
        fun onGranted(permission: Permission)
        fun onDenied(permission: Permission)
    }
}
