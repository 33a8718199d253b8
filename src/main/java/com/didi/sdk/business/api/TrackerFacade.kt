package com.didi.sdk.business.api

import android.util.Log

/** Records analytics events (to the system log under the tag "Tracker"). */
class TrackerFacade private constructor() {
    fun track(event: String, params: Map<String, Any?>?) {
        Log.i("Tracker", "$event $params")
    }

    companion object {
        private val instance = TrackerFacade()

        @JvmStatic
        fun getInstance() = instance
    }
}
