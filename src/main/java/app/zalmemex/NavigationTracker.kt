/*
 * Sends one Omega analytics event per walk-navigation status report. The event name and an
 * optional page id are chosen from the entrance scene string, and the status code is sent
 * alongside them.
 */
package app.zalmemex

import com.didichuxing.omega.sdk.Omega

object NavigationTracker {
    const val STATUS_LOCATION_FAILED = 1
    const val STATUS_OVER_DISTANCE_LIMIT = 2
    const val STATUS_REQUEST_FAILED = 3
    const val STATUS_RESULT_CURVE = 5
    const val STATUS_RESULT_STRAIGHT_LINE = 4
    const val STATUS_NO_RESULT = 6

    fun trackStatus(orderId: String?, status: Int, entranceSence: String) {
        var eventId = "map_walk_navigation_sw"
        val hashMap = HashMap<String, Any>()
        // The order id is added only when it is non-null and not blank, so empty ids never appear
        // in the payload.
        if (!orderId.isNullOrBlank()) {
            hashMap["orderId"] = orderId
        }
        hashMap["status"] = status
        
        // "call_wait" and "wait_pick" keep the default event and add a page_id. "on_trip" and
        // "order_end" switch the event id and add no page_id. Any other scene sends the default
        // event with no page_id.
        when (entranceSence) {
            "call_wait" -> {
                hashMap["page_id"] = "callwait"
            }
            "wait_pick" -> {
                hashMap["page_id"] = "pickwait"
            }
            "on_trip" -> {
                eventId = "map_dropoff_walk_navigation_sw"
            }
            "order_end" -> {
                eventId = "map_finish_walk_navigation_sw"
            }
        }
        Omega.trackEvent(eventId, hashMap)
    }
}
