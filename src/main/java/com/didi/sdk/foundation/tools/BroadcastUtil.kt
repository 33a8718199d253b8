/*
 * Sends and receives broadcasts through the application context, limiting sends to this app's
 * package and registering receivers as not exported.
 */
package com.didi.sdk.foundation.tools

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.didi.sdk.business.api.BusinessApiProvider

/** Broadcasts that stay inside the app. */
object BroadcastUtil {
    @JvmStatic
    fun sendBroadcast(intent: Intent) {
        val context = BusinessApiProvider.getInstance().appContext
        // setPackage narrows delivery to receivers in this app's own package, so receivers in
        // other apps are not matched.
        context.sendBroadcast(intent.setPackage(context.packageName))
    }

    @JvmStatic
    fun registerReceiver(receiver: BroadcastReceiver, action: String) {
        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps from reaching the receiver; it
        // stays registered on the app context until it is unregistered there.
        BusinessApiProvider.getInstance().appContext
            .registerReceiver(receiver, IntentFilter(action), Context.RECEIVER_NOT_EXPORTED)
    }
}
