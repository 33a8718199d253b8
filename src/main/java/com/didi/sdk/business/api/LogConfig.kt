/*
 * Read-only settings built through Builder. Each setter stores one value and returns the same
 * builder so calls chain, and build copies the current values into a new LogConfig. Unset values
 * stay null, and debuggable stays false.
 */
package com.didi.sdk.business.api

import android.app.Application

/** The log service's settings; the crash message provider turns a crash into the text to keep. */
class LogConfig private constructor(
    val application: Application?,
    val debuggable: Boolean,
    val uploadUrl: String?,
    val phone: String?,
    val uid: String?,
    val crashMessageProvider: ((Throwable) -> String)?
) {
    class Builder {
        private var application: Application? = null
        private var debuggable = false
        private var uploadUrl: String? = null
        private var phone: String? = null
        private var uid: String? = null
        private var crashMessageProvider: ((Throwable) -> String)? = null

        fun application(application: Application) = apply { this.application = application }
        fun debuggable(debuggable: Boolean) = apply { this.debuggable = debuggable }
        fun uploadUrl(url: String) = apply { uploadUrl = url }
        fun phone(phone: String) = apply { this.phone = phone }
        fun uid(uid: String) = apply { this.uid = uid }
        fun crashMessageProvider(provider: (Throwable) -> String) = apply { crashMessageProvider = provider }
        /**
         * A builder can build again after further setters, giving a second config, while earlier
         * configs keep their values.
         */
        fun build() = LogConfig(application, debuggable, uploadUrl, phone, uid, crashMessageProvider)
    }
}
