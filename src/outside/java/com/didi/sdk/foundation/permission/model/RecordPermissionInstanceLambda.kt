/*
 * Returns a new RecordPermission on each call, not a shared instance.
 */
package com.didi.sdk.foundation.permission.model

internal fun getInstance(): RecordPermission {
    return RecordPermission()
}
