/*
 * On each connection change, tells DiPushCenter and then broadcasts action_link_state_online or
 * action_link_state_offline through BroadcastUtil. DiPushCenter is always told before the
 * broadcast is sent.
 */
package com.didi.sdk.foundation.push.didi.connection

import android.content.Context
import android.content.Intent
import com.didi.sdk.foundation.push.didi.DiPushCenter
import com.didi.sdk.foundation.tools.BroadcastUtil
import com.didi.sdk.tpush.IConnectionRspListener

/** Tells the center's connection listeners and the app (link-state broadcast) when the connection changes. */
class PushConnStateListener(private val context: Context) : IConnectionRspListener {
    interface Callback {
        fun onSuccess()
        fun onError(code: Int)
    }

    override fun onConnection(connected: Boolean) {
        DiPushCenter.notifyConnectionChanged(connected)
        BroadcastUtil.sendBroadcast(Intent(if (connected) "action_link_state_online" else "action_link_state_offline"))
    }
}
