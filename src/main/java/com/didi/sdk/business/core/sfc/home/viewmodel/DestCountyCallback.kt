/*
 * Handles the destination-county request result: it hides the loading indicator first, then either
 * posts the returned county to the view model's destCountyInfo or shows the error message as a
 * toast.
 */
package com.didi.sdk.business.core.sfc.home.viewmodel

import com.didi.sdk.business.api.LoadingManager
import com.didi.sdk.business.api.ToastUtils
import com.didi.sdk.business.core.sfc.home.model.SFCDestCountyResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback

class DestCountyCallback(private val viewModel: SFCMatchOrderListViewModel) :
    NetRequestCallback<SFCDestCountyResponse> {

    override fun onReceiveError(id: String?, response: BaseNetResponse?) {
        LoadingManager.getInstance().hideLoading()
        ToastUtils.getInstance().showToast(response?.errmsg)
    }

    override fun onReceiveResponse(id: String?, response: SFCDestCountyResponse?) {
        LoadingManager.getInstance().hideLoading()
        // Only a non-null response with errno 0 counts as success; otherwise destCountyInfo is
        // left unchanged.
        if (response != null && response.errno == 0) {
            viewModel.destCountyInfo.postValue(response?.data?.county)

        } else {
            ToastUtils.getInstance().showToast(response?.errmsg)
        }
    }

}
