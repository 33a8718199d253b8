/*
 * Supplies a Logger by calling Logger.getInstance() each time this function object is invoked.
 */
package com.didi.sdk.foundation.passport

import com.didi.sdk.business.api.Logger

class LoggerFactory : () -> Logger {
    companion object {
        val instance = LoggerFactory()
    }

    override fun invoke(): Logger {
        return Logger.getInstance()
    }
}
