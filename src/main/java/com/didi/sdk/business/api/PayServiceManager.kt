/*
 * Holds the last registered config in a volatile field that only registerConfig sets, so any
 * thread sees it; it is null before registration.
 */
package com.didi.sdk.business.api

/** Keeps the pay service's config that the app registers at start. */
class PayServiceManager private constructor() {
    @Volatile
    var config: PayService.Config? = null
        private set

    fun registerConfig(config: PayService.Config) {
        this.config = config
    }

    companion object {
        private val instance = PayServiceManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
