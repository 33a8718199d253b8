package com.didichuxing.omega.sdk

import com.didi.sdk.business.api.TrackerFacade

/** Stands in for the analytics SDK's static entry: events go to the same tracker as TrackerFacade's. */
object Omega {
    @JvmStatic
    fun trackEvent(eventId: String, params: Map<String, Any?>?) {
        TrackerFacade.getInstance().trackEvent(eventId, params)
    }
}
