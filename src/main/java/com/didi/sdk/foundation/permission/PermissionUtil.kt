/*
 * Resolves a string resource id through the app context, giving "" for ids of zero or less.
 */
package com.didi.sdk.foundation.permission

import com.didi.sdk.business.api.BusinessApiProvider

internal fun Int.getStringById(): String {
    if (this <= 0) {
        return ""
    } else {
        return BusinessApiProvider.getInstance().appContext.getString(this)
    }
}
