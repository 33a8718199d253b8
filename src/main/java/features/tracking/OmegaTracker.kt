/*
 * Thin wrapper that forwards an event id and its attribute map unchanged to Omega.trackEvent.
 */
package features.tracking

import com.didichuxing.omega.sdk.Omega

object OmegaTracker {
    fun trackEvent(
        eventId: String?,
        mapTracks: Map<String, Any>
    ) {
        Omega.trackEvent(
            eventId,
            mapTracks
        )
    }
}
