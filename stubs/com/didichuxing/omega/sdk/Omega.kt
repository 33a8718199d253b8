package com.didichuxing.omega.sdk

import com.didi.sdk.business.api.TrackerFacade

/** Stands in for the analytics SDK's static entry: events go to the same tracker as TrackerFacade's. */
object Omega {
    @JvmStatic
    @JvmOverloads
    fun trackEvent(eventId: String?, params: Map<String, Any?>? = null) {
        TrackerFacade.getInstance().trackEvent(eventId.toString(), params)
    }
}
