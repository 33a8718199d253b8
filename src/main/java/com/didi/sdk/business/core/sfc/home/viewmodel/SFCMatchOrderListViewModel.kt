/*
 * Keeps carpool order lists in a plain map keyed by list type, which cannot be observed, and
 * publishes list errors as LiveData pairs of list type and message.
 */
package com.didi.sdk.business.core.sfc.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.didi.sdk.business.core.sfc.home.model.SFCOrderResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.google.gson.JsonArray

/** The carpool order lists by list type, with the business area and destination county they are matched in. */
class SFCMatchOrderListViewModel : ViewModel() {
    val businessArea = MutableLiveData<String?>()
    val destCountyInfo = MutableLiveData<String?>()
    val orderLists = HashMap<Int, JsonArray?>()
    val orderListError = MutableLiveData<Pair<Int, String?>>()

    fun handleOrderListSuccess(listType: Int, response: SFCOrderResponse) {
        // Replaces any earlier list of this type; a null data is stored as null.
        orderLists[listType] = response.data
    }

    fun handleOrderListError(listType: Int, response: BaseNetResponse?) {
        // The message is null when response is null.
        orderListError.postValue(listType to response?.errmsg)
    }
}
