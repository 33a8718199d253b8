/*
 * Hands out itself, the shared business logger, and the first locale of the app's current resource
 * configuration.
 */
package com.didi.sdk.business.api

import java.util.Locale

object ApiProvider {
    @JvmStatic
    fun get() = this

    @JvmStatic
    fun logger(): BusinessLogger = BusinessLogger.get()

    /** The locale the app's texts are shown in. */
    fun locale(): Locale = ContextProviderService.getInstance().appContext.resources.configuration.locales[0]
}
