/*
 * Sends analytics events for the order selector screen through the shared TrackerFacade instance,
 * with no state kept between calls and no call order required. One helper sends a bare event name.
 * The others build a fresh HashMap of event parameters, such as session id, order id, module, sort
 * name or status, and pass it with a fixed event name. Nullable ids are put into the map exactly
 * as given.
 */
package orderselector2

import com.didi.sdk.business.api.TrackerFacade

class OrderSelectorTrack {

    companion object {

        /**
         * Compile-time page identifiers that Kotlin callers get inlined at each use site.
         */
        const val ORDER_SELECTOR_PAGE = "order_selector"

        const val ORDER_SELECTOR_INSTANT_PAGE = "order_selector_instant_list"

        const val ORDER_SELECTOR_INSTANT_INTERCEPT_PAGE = "order_selector_instant_intercept"

        @JvmStatic
        fun trackRefresh() {
            TrackerFacade.getInstance().track("hh_choose_order_refresh_ck")
        }

        @JvmStatic
        fun trackCardSwitch(sessionId: String?, orderId: String?, module: Int) {
            TrackerFacade.getInstance().track("hh_choose_order_card_sw", hashMapOf(
                "session_id" to sessionId,
                "order_id" to orderId,
                "module" to module,
                "page" to "选单大厅"
            ))
        }

        @JvmStatic
        fun trackCardPick(sessionId: String?, orderId: String?, module: Int) {
            TrackerFacade.getInstance().track("hh_choose_order_card_pick_ck", hashMapOf(
                "session_id" to sessionId,
                "order_id" to orderId,
                "module" to module
            ))
        }

        @JvmStatic
        fun trackSortConfirm(sessionId: String?, sortName: String?) {
            TrackerFacade.getInstance().track("hh_choose_order_sort_confirm_ck", hashMapOf(
                "session_id" to sessionId,
                "sort_name" to sortName,
                "page" to "选单大厅"
            ))
        }

        /**
         * Status goes into the map as a raw Int; this class gives the value no meaning.
         */
        @JvmStatic
        fun trackPageSwitch(sessionId: String?, status: Int) {
            TrackerFacade.getInstance().track("hh_choose_order_pg_sw", hashMapOf(
                "session_id" to sessionId,
                "status" to status
            ))
        }

        @JvmStatic
        fun trackPageSlide(sessionId: String?) {
            TrackerFacade.getInstance().track("hh_choose_order_pg_sd", hashMapOf(
                "session_id" to sessionId
            ))
        }

        @JvmStatic
        fun trackSortIconClick(sessionId: String?) {
            TrackerFacade.getInstance().track("hh_choose_order_sort_icon_ck", hashMapOf(
                "session_id" to sessionId,
                "page" to "选单大厅"
            ))
        }
    }
}
