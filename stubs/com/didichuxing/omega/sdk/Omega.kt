// Stands in for the Omega analytics SDK: events are written to the log (tag "Omega") instead of being uploaded.
package com.didichuxing.omega.sdk

import android.util.Log

object Omega {
    @JvmStatic
    fun trackEvent(eventId: String, attrs: Map<String, Any?>?) {
        Log.i("Omega", "$eventId ${attrs.orEmpty()}")
    }
}
