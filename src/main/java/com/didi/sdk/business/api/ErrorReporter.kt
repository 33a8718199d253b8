/*
 * Sends each report to the business logger at error level under the ErrorReporter tag, with no
 * throwable attached.
 */
package com.didi.sdk.business.api

/** Reports faults that release builds survive, through the business log. */
class ErrorReporter private constructor() {
    fun report(msg: String) {
        BusinessLogger.get().error("ErrorReporter", msg)
    }

    companion object {
        private val instance = ErrorReporter()

        @JvmStatic
        fun instance() = instance
    }
}
