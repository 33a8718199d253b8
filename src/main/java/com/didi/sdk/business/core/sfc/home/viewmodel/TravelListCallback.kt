/*
 * Stores the travel list from the reply in the view model's dataStore, or null on error, and
 * signals completion through finishLoading on both paths.
 */
package com.didi.sdk.business.core.sfc.home.viewmodel

import com.didi.sdk.business.core.sfc.home.model.SFCTravelResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback

class TravelListCallback(val model: SFCHomeViewModel) : NetRequestCallback<SFCTravelResponse> {

    override fun onReceiveError(id: String?, response: BaseNetResponse?) {
        model.dataStore.travels = null
        model.finishLoading()
    }

    override fun onReceiveResponse(id: String?, response: SFCTravelResponse?) {
        // A null reply stores null, the same as an error.
        model.dataStore.travels = response?.data
        model.finishLoading()
    }
}
