/*
 * Reads the app name from the AppInfoService singleton and returns it.
 */
package com.didi.sdk.foundation.permission

import com.didi.sdk.business.api.AppInfoService

internal fun getAppName(): String {
    val service = AppInfoService.getInstance()
    return service.appName
}
