/*
 * Reacts to the end-off intercept dialog's result: a success with intercept type 1 goes on to end
 * off, and either outcome marks the intervene dialog as no longer visible.
 */
package com.didi.sdk.business.core.carstatus

import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessService
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessServiceProvider

class EndOffInterceptCallback(private val interceptData: OnlineStateBusinessServiceProvider.SetOnlineStatusResponse.InterceptData) : DialogServiceProvider.DialogCallback<Any>() {
    override fun onSuccess(dialogOrderId: String?, response: Any?, key: String?) {
        // Any other type only clears the dialog's visible state without ending off.
        if (interceptData.type == 1) {
            OnlineStateBusinessService.instance().endOff(OnlineStateBusinessServiceProvider.EndOffParams.create())
        }
        EndOffInterveneDialog.setVisible(false)
    }

    override fun onFailure(dialogOrderId: String?, response: Any?, key: String?) {
        EndOffInterveneDialog.setVisible(false)
    }
}
