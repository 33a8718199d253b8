/*
 * Forwards an order-list request result to the view model, tagged with the listType given at
 * construction so the view model knows which list it belongs to.
 */
package com.didi.sdk.business.core.sfc.home.viewmodel

import com.didi.sdk.business.core.sfc.home.model.SFCOrderResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback

class BusinessOrderListCallback(private val viewModel: SFCMatchOrderListViewModel, private val listType: Int) :
    NetRequestCallback<SFCOrderResponse> {

    override fun onReceiveError(id: String?, response: BaseNetResponse?) {
        viewModel.handleOrderListError(listType, response);
    }

    override fun onReceiveResponse(id: String?, response: SFCOrderResponse?) {
        // A null response or a non-zero errno goes to the same handler as a transport error.
        if (response != null && response.errno == 0) {
            viewModel.handleOrderListSuccess(listType, response)
        } else {
            viewModel.handleOrderListError(listType, response);
        }

    }

}
