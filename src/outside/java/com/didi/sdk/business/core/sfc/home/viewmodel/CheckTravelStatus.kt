/*
 * Sends the status check and wraps the caller's lambda in CheckTravelStatusCallback to receive the
 * result.
 */
package com.didi.sdk.business.core.sfc.home.viewmodel

import com.didi.sdk.business.core.sfc.home.api.SFCHomeBiz

suspend fun checkTravelStatus(travelId: String, block: (Boolean, Int?, String?) -> Unit) {
    SFCHomeBiz.checkTravelStatus(travelId, CheckTravelStatusCallback(block))
}
