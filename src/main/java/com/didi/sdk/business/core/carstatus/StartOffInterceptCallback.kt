/*
 * Only a success result goes on to start off; onFailure is left to the base DialogCallback.
 */
package com.didi.sdk.business.core.carstatus

import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessService

class StartOffInterceptCallback: DialogServiceProvider.DialogCallback<Any>() {
    override fun onSuccess(dialogOrderId: String?, response: Any?, key: String?) {
        OnlineStateBusinessService.instance().startOff()
    }
}
