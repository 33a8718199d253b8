/*
 * Records the dock's analytics events: a switch event and a click event. Each builds a map from
 * the same three string fields and sends it under its own event key through the shared
 * TrackerFacade instance.
 */
package app.assistant.dock

import com.didi.sdk.business.api.TrackerFacade

internal class DockTracker {

    companion object {

        @JvmStatic
        fun trackDockSwitch(page: String, dock_status: String, dock_status_sub: String) {
            val params: MutableMap<String, Any> = mutableMapOf(
                    "page" to page,
                    "dock_status" to dock_status,
                    "dock_status_sub" to dock_status_sub
            )
            TrackerFacade.getInstance().track("hh_dri_dock_sw", params)
        }

        @JvmStatic
        fun trackDockClick(page: String, dock_status: String, dock_status_sub: String) {
            val params: MutableMap<String, Any> = mutableMapOf(
                    "page" to page,
                    "dock_status" to dock_status,
                    "dock_status_sub" to dock_status_sub
            )
            TrackerFacade.getInstance().track("hh_dri_dock_ck", params)
        }
    }
}
