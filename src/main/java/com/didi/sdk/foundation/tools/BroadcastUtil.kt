package com.didi.sdk.foundation.tools

import android.content.Intent
import com.didi.sdk.business.api.ContextProviderService

object BroadcastUtil {
    @JvmStatic
    fun sendBroadcast(intent: Intent) {
        ContextProviderService.getInstance().appContext.sendBroadcast(intent)
    }
}
