/*
 * Forwards to the shared services: the application context comes from ContextProviderService, and
 * the current activity is the newest live one in ActivityStack.
 */
package com.didi.sdk.business.api

import android.app.Activity
import android.content.Context

class BusinessApiProvider private constructor() {
    val appContext: Context
        get() = ContextProviderService.getInstance().appContext

    fun getCurrentActivity(): Activity? = ActivityStack.getInstance().topActivity

    companion object {
        private val instance = BusinessApiProvider()

        @JvmStatic
        fun getInstance() = instance
    }
}
