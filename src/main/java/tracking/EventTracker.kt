/*
 * Two tracker events are sent for state-detection rows: an exposure, and a click that also carries
 * the button text. The trackExpose and trackClick names forward to the same two calls.
 */
package tracking

import com.didi.sdk.business.api.TrackerFacade

/** Tracks the state-detection rows: [type] tells the list, [id] the row's feature. */
object EventTracker {
    @JvmStatic
    fun trackExposure(type: Int, id: Int) {
        TrackerFacade.getInstance().trackEvent("hh_state_detection_item_sw", hashMapOf("type" to type, "id" to id))
    }

    @JvmStatic
    fun track(type: Int, id: Int, buttonText: String) {
        // bt_txt carries the button's text unchanged.
        TrackerFacade.getInstance().trackEvent("hh_state_detection_item_ck", hashMapOf("type" to type, "id" to id, "bt_txt" to buttonText))
    }

    @JvmStatic
    fun trackExpose(type: Int, id: Int) = trackExposure(type, id)

    @JvmStatic
    fun trackClick(type: Int, id: Int, buttonText: String) = track(type, id, buttonText)
}
