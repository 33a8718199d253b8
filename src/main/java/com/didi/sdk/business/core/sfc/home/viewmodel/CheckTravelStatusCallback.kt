/*
 * Hides the shared loading indicator on both outcomes, then reports the travel-status reply to the
 * caller's lambda as a success flag, a status code and an error message.
 */
package com.didi.sdk.business.core.sfc.home.viewmodel

import com.didi.sdk.business.api.LoadingManager
import com.didi.sdk.business.core.sfc.home.model.CheckTravelStatusResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback

class CheckTravelStatusCallback(val block: (Boolean, Int?, String?) -> Unit) :
    NetRequestCallback<CheckTravelStatusResponse> {
    override fun onReceiveError(id: String?, response: BaseNetResponse?) {
        LoadingManager.getInstance().hideLoading()
        block.invoke(false, null, response?.errmsg)
    }

    override fun onReceiveResponse(id: String?, response: CheckTravelStatusResponse?) {
        LoadingManager.getInstance().hideLoading()
        // Success needs a non-null reply with errno 0; a reply with errno 5 still passes its
        // status and errmsg, but with false.
        val isSuccess = response != null && response.errno == 0
        block.invoke(isSuccess, response?.travelStatus?.status, response?.errmsg)
    }

}
