/*
 * Returns the resources of the app context held by the ContextProviderService singleton, typed
 * nullable.
 */
package com.didi.sdk.foundation.permission

import android.content.res.Resources
import com.didi.sdk.business.api.ContextProviderService

internal fun getResources(): Resources? {
    val service = ContextProviderService.getInstance()
    return service.appContext.resources
}
