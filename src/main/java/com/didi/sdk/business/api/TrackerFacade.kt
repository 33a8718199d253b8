package com.didi.sdk.business.api

import com.didichuxing.omega.sdk.Omega

/** Sends the app's tracking events to the analytics SDK. */
class TrackerFacade private constructor() {
    fun trackEvent(eventId: String, params: Map<String, Any?>) {
        Omega.trackEvent(eventId, params)
    }

    fun trackSimpleEvent(eventId: String) {
        Omega.trackEvent(eventId, emptyMap())
    }

    companion object {
        private val instance = TrackerFacade()

        @JvmStatic
        fun getInstance() = instance
    }
}
