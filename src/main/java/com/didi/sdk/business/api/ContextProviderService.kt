/*
 * Holds the application context in a lateinit field; reading it before the Application sets it
 * throws.
 */
package com.didi.sdk.business.api

import android.content.Context

/** Hands out the application context; the Application sets it at start. */
class ContextProviderService private constructor() {
    lateinit var appContext: Context

    companion object {
        private val instance = ContextProviderService()

        @JvmStatic
        fun getInstance() = instance
    }
}
