package com.didi.sdk.business.api

import android.content.Context

class BusinessApiProvider private constructor() {
    val appContext: Context
        get() = ContextProviderService.getInstance().appContext

    companion object {
        private val instance = BusinessApiProvider()

        @JvmStatic
        fun getInstance() = instance
    }
}
