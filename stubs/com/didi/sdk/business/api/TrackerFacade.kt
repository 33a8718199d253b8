package com.didi.sdk.business.api

import android.util.Log
import java.util.concurrent.ConcurrentHashMap

/**
 * Stands in for the analytics SDK's tracker: it keeps its settings and common params and records
 * (logs) each event with the common params merged in; nothing is sent.
 */
class TrackerFacade private constructor() {
    @Volatile
    private var config: Omega? = null
    private val commonParams = ConcurrentHashMap<String, Any>()

    fun init(config: Omega) {
        this.config = config
    }

    fun setParam(key: String, value: Any) {
        commonParams[key] = value
    }

    /** The event's own params win over a common param of the same name. */
    fun trackEvent(eventId: String, params: Map<String, Any?>?) {
        val merged = HashMap<String, Any?>(commonParams)
        params?.let { merged.putAll(it) }
        Log.i(TAG, "$eventId $merged")
    }

    fun track(event: String, params: Map<String, Any?>? = null) = trackEvent(event, params)

    fun trackSimpleEvent(eventId: String) = trackEvent(eventId, null)

    companion object {
        private const val TAG = "Tracker"
        private val instance = TrackerFacade()

        @JvmStatic
        fun getInstance() = instance
    }
}
