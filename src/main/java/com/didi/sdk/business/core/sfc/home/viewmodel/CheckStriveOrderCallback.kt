/*
 * Turns the check-strive-order request result into a single Boolean for the caller's block, and
 * hides the loading indicator before that block runs.
 */
package com.didi.sdk.business.core.sfc.home.viewmodel

import com.didi.sdk.business.api.LoadingManager
import com.didi.sdk.business.api.ToastUtils
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback

class CheckStriveOrderCallback(private val checkResultBlock: (Boolean) -> Unit) :
    NetRequestCallback<BaseNetResponse> {

    override fun onReceiveError(id: String?, response: BaseNetResponse?) {
        LoadingManager.getInstance().hideLoading()
        ToastUtils.getInstance().showToast(response?.errmsg)
        // The block gets false on transport errors too, so each callback method answers the caller
        // exactly once.
        checkResultBlock(false)
    }

    override fun onReceiveResponse(id: String?, response: BaseNetResponse?) {
        LoadingManager.getInstance().hideLoading()
        if (response != null && response.errno == 0) {
            checkResultBlock(true)
        } else {
            ToastUtils.getInstance().showToast(response?.errmsg)
            checkResultBlock(false)
        }
    }

}
