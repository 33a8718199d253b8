/*
 * Wraps TPushManager: start passes it the session token and stop halts it, while connect, restart
 * and destroy are start(false), start(true) and stop.
 */
package com.didi.sdk.foundation.push.didi.connection

import com.didi.sdk.foundation.push.SpiDepsApi
import com.didi.sdk.tpush.contrl.TPushManager

/** Drives the long connection with the signed-in driver's token. */
object PushConnService {
    /** An expired offline state needs a fresh connection, so a running one is dropped first. */
    @JvmStatic
    fun start(isOfflineExpire: Boolean) {
        if (isOfflineExpire) stop()
        // The token is read from SpiDepsApi at each start, not kept here.
        TPushManager.getInstance().start(SpiDepsApi.token)
    }

    @JvmStatic
    fun connect() = start(false)

    @JvmStatic
    fun stop() = TPushManager.getInstance().stop()

    @JvmStatic
    fun destroy() = stop()

    @JvmStatic
    fun restart() = start(true)
}
