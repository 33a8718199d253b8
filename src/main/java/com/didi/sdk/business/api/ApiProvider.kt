package com.didi.sdk.business.api

import java.util.Locale

/** Facts the business modules read from the app. */
class ApiProvider private constructor() {
    fun locale(): Locale = ContextProviderService.getInstance().appContext.resources.configuration.locales[0]

    companion object {
        private val instance = ApiProvider()

        @JvmStatic
        fun get() = instance
    }
}
