/*
 * Handles the index reply. A reply with errno 0 and non-null data updates the view model only when
 * it differs from the stored index. Any other reply takes the error path, which raises errorState
 * and clears the index and acts. Each path calls finishLoading once.
 */
package com.didi.sdk.business.core.sfc.home.viewmodel

import com.didi.sdk.business.core.sfc.home.model.SFCIndexResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.google.gson.Gson

class SfcIndexCallback(val model: SFCHomeViewModel) : NetRequestCallback<SFCIndexResponse> {
    override fun onReceiveError(id: String?, response: BaseNetResponse?) {
        model.errorState.postValue(true)
        model.dataStore.index = null
        model.actsState.postValue(null)
        model.finishLoading()
    }

    override fun onReceiveResponse(id: String?, response: SFCIndexResponse?) {
        if (response != null && response.errno == 0 && response.data != null) {
            //比较数据前后展示是否一致
            val oldData: String = Gson().toJson(model.dataStore.index)
            val newData: String = Gson().toJson(response.data)
            // Equal JSON skips updateIndex and its observers, even when the objects are new
            // instances.
            if (oldData != newData) {
                model.updateIndex(response)
            }
            model.finishLoading()
        } else {
            // finishLoading is called inside onReceiveError, so this branch must not call it
            // again.
            onReceiveError(id, response)
        }

    }
}
