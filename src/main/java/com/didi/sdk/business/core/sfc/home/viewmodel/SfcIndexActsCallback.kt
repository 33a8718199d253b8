/*
 * Stores the activity list from the reply in the view model's dataStore, or null on error, and
 * calls finishLoading on both paths.
 */
package com.didi.sdk.business.core.sfc.home.viewmodel

import com.didi.sdk.business.core.sfc.home.model.SFCActResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback

class SfcIndexActsCallback(val model: SFCHomeViewModel) : NetRequestCallback<SFCActResponse> {
    override fun onReceiveError(id: String?, response: BaseNetResponse?) {
        model.dataStore.acts = null
        model.finishLoading()
    }

    override fun onReceiveResponse(id: String?, response: SFCActResponse?) {
        // A null reply also leaves acts null.
        model.dataStore.acts = response?.data
        model.finishLoading()
    }
}
