/*
 * A response whose travelStatus, and the status inside it, stay null when the answer lacks them.
 */
package com.didi.sdk.business.core.sfc.home.model

import com.didi.sdk.foundation.net.BaseNetResponse

class CheckTravelStatusResponse : BaseNetResponse() {
    var travelStatus: TravelStatus? = null

    class TravelStatus {
        var status: Int? = null
    }
}
