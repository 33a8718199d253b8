package com.didi.sdk.business.api

import android.content.Context

/** The app's services as the business modules see them. */
class BusinessApiProvider private constructor() {
    val appContext: Context
        get() = ContextProviderService.getInstance().appContext

    companion object {
        private val instance = BusinessApiProvider()

        @JvmStatic
        fun getInstance() = instance
    }
}
