/*
 * Builds analytics events for the broadcast-order screens and sends each one to the TrackerFacade
 * singleton as an event name plus a parameter map. All entry points are companion functions marked
 * @JvmStatic, so Java callers can use them as static methods. They keep no state between calls, so
 * they can be called in any order. The card and click events first put order_id and order_type
 * into the map, then merge any caller-supplied extra parameters. Only the strive-result event is
 * gated by a feature switch.
 */
package com.didi.sdk.business.core.broadorder.track

import com.didi.sdk.business.api.TrackerFacade
import com.didi.sdk.business.core.broadorder.view.util.BroadOrderResultApollo

class BroadOrderBizOmegaUtil {

    companion object {

        /**
         * Page identifiers as compile-time constants, inlined where they are used; inside this
         * class only PAGE_TYPE_BROADORDER is read, as the page value of the advantage-tag event.
         */
        const val PAGE_TYPE_BROADORDER = "broadorder"
        const val PAGE_TYPE_SPEED_BROADORDER = "broadorder_speed"
        const val PAGE_TYPE_GRAB_BROADORDER = "broadorder_grab"

        @JvmStatic
        fun trackPullOrder(oid: String?, pushToken: String?) {
            // mapOf keeps pairs whose value is null, so a null oid or pushToken still reaches the
            // tracker as a key with a null value rather than being left out.
            val paramsMap = mapOf("oid" to oid, "push_token" to pushToken)
            TrackerFacade.getInstance().track("hh_pull_order_en",  paramsMap)
        }

        @JvmStatic
        fun trackOrderFiltered(oids: String?, pushToken: String?, filterReason: Int) {
            // The integer filterReason is sent under the key filter_keys, and oids goes through as
            // a single string in whatever form the caller built it.
            val paramsMap = mapOf("oids" to oids, "push_token" to pushToken, "filter_keys" to filterReason)
            TrackerFacade.getInstance().track("hh_order_filtered_en", paramsMap)
        }

        @JvmStatic
        fun trackBroadcastNewOrder(oids: String?, pushToken: String?, isSerial: Int?, isZhipai: Int?, srcType: Int?) {
            // The nullable Int flags are passed through as they are, so a null isSerial, isZhipai
            // or srcType shows up as a null entry in the event.
            val paramsMap = mapOf(
                    "oids" to oids,
                    "push_token" to pushToken,
                    "is_serial" to isSerial,
                    "is_zhipai" to isZhipai,
                    "src_type" to srcType
            )
            TrackerFacade.getInstance().track("hh_broadcast_new_order_st", paramsMap)
        }

        @JvmStatic
        fun trackBroadcastNewOrderStriveResult(resultType: Int, version: Int) {
            // The switch is read on every call, so a change in BroadOrderResultApollo affects the
            // next event at once; while it is off, nothing is tracked and the method returns
            // silently.
            if (!BroadOrderResultApollo.isEnabled()) {
                return
            }
            // The map can take non-null Any values because both parameters are plain Ints.
            val paramsMap = hashMapOf<String, Any>()
            paramsMap["result"] = resultType
            paramsMap["version"] = version
            TrackerFacade.getInstance().track("hh_broadcast_new_order_strive_result_st", paramsMap)
        }

        @JvmStatic
        fun trackGrabOrderCardSwitch(oid: String, productCategory: Int, transParams: Map<String, Any?>?) {
            val eventName = "hh_grab_order_card_sw"
            val paramsMap = hashMapOf<String, Any?>()
            paramsMap["order_id"] = oid
            paramsMap["order_type"] = productCategory
            // putAll runs after the fixed keys, so an entry in transParams with the same key
            // replaces them. For example, productCategory 2 with transParams {order_type=5} sends
            // order_type 5. A null transParams adds nothing.
            if (transParams != null) {
                paramsMap.putAll(transParams)
            }
            TrackerFacade.getInstance().track(eventName, paramsMap)
        }

        @JvmStatic
        fun trackListeningOrderInCardSwitch(oid: String, orderType: Int, transParams: Map<String, Any?>?) {
            // Builds the same map as the grab-card switch event: order_id and order_type first,
            // then transParams merged over them.
            val eventName = "hh_listening_orderincard_sw"
            val paramsMap = hashMapOf<String, Any?>()
            paramsMap["order_id"] = oid
            paramsMap["order_type"] = orderType
            if (transParams != null) {
                paramsMap.putAll(transParams)
            }
            TrackerFacade.getInstance().track(eventName, paramsMap)
        }

        @JvmStatic
        fun trackGrabOrderCardConfirmClick(orderId: String?, orderType: Int, transParams: Map<String, Any?>?) {
            val eventName = "hh_grab_order_card_confirm_ck"
            val paramsMap = hashMapOf<String, Any?>()
            // Unlike the switch events, orderId may be null here; a null is stored as an entry
            // under order_id.
            paramsMap["order_id"] = orderId
            paramsMap["order_type"] = orderType
            if (transParams != null) {
                paramsMap.putAll(transParams)
            }
            TrackerFacade.getInstance().track(eventName, paramsMap)
        }

        @JvmStatic
        fun trackGrabOrderCardRefuseClick(orderId: String?, orderType: Int, transParams: Map<String, Any?>?) {
            val eventName = "hh_grab_order_card_refuse_ck"
            val paramsMap = hashMapOf<String, Any?>()
            paramsMap["order_id"] = orderId
            paramsMap["order_type"] = orderType
            if (transParams != null) {
                paramsMap.putAll(transParams)
            }
            TrackerFacade.getInstance().track(eventName, paramsMap)
        }

        @JvmStatic
        fun trackListeningAcceptClick(oid: String, orderType: Int, transParams: Map<String, Any?>?) {
            // Accept and refuse clicks use the same merge rule, so transParams can override
            // order_id or order_type.
            val eventName = "hh_listening_accept_ck"
            val paramsMap = hashMapOf<String, Any?>()
            paramsMap["order_id"] = oid
            paramsMap["order_type"] = orderType
            if (transParams != null) {
                paramsMap.putAll(transParams)
            }
            TrackerFacade.getInstance().track(eventName, paramsMap)
        }

        @JvmStatic
        fun trackListeningRefuseClick(oid: String, orderType: Int, transParams: Map<String, Any?>?) {
            val eventName = "hh_listening_refuse_ck"
            val paramsMap = hashMapOf<String, Any?>()
            paramsMap["order_id"] = oid
            paramsMap["order_type"] = orderType
            if (transParams != null) {
                paramsMap.putAll(transParams)
            }
            TrackerFacade.getInstance().track(eventName, paramsMap)
        }

        @JvmStatic
        fun trackListeningPriceTrend(orderId: String?, txtList: String?) {
            val eventName = "hh_listening_price_trend_sw"
            val paramsMap = hashMapOf<String, Any?>()
            paramsMap["order_id"] = orderId
            paramsMap["txt_list"] = txtList
            // The same txtList string goes under both txt_list and order_tag. For example, "a,b"
            // produces txt_list="a,b" and order_tag="a,b".
            paramsMap["order_tag"] = txtList
            TrackerFacade.getInstance().track(eventName, paramsMap)
        }

        @JvmStatic
        fun trackAdvantageTagSwitch(orderId: String?, orderType: Int, tagTxt: String?) {
            val eventName = "hh_advantage_tag_sw"
            val paramsMap = hashMapOf<String, Any?>()
            // page is always the broadorder constant, whatever screen calls this method.
            paramsMap["page"] = PAGE_TYPE_BROADORDER
            paramsMap["order_id"] = orderId
            paramsMap["order_type"] = orderType
            paramsMap["tag_txt"] = tagTxt
            TrackerFacade.getInstance().track(eventName, paramsMap)
        }

        @JvmStatic
        fun trackListeningOrderRights(orderId: String?, txtList: String?) {
            val eventName = "hh_listening_order_rights_sw"
            val paramsMap = hashMapOf<String, Any?>()
            paramsMap["order_id"] = orderId
            // Only order_tag carries txtList here; unlike the price-trend event, no txt_list key
            // is sent.
            paramsMap["order_tag"] = txtList
            TrackerFacade.getInstance().track(eventName, paramsMap)
        }

        @JvmStatic
        fun trackSfcGrabOrderCardSwitch(orderId: String?, orderType: Int, transParams: Map<String, Any?>?) {
            // The sfc card events build their maps the same way as the non-sfc grab-card events
            // and differ only in event name.
            val eventName = "hh_sfc_grab_order_card_sw"
            val paramsMap = hashMapOf<String, Any?>()
            paramsMap["order_id"] = orderId
            paramsMap["order_type"] = orderType
            if (transParams != null) {
                paramsMap.putAll(transParams)
            }
            TrackerFacade.getInstance().track(eventName, paramsMap)
        }

        @JvmStatic
        fun trackSfcGrabOrderCardConfirmClick(orderId: String?, orderType: Int, transParams: Map<String, Any?>?) {
            val eventName = "hh_sfc_grab_order_card_confirm_ck"
            val paramsMap = hashMapOf<String, Any?>()
            paramsMap["order_id"] = orderId
            paramsMap["order_type"] = orderType
            if (transParams != null) {
                paramsMap.putAll(transParams)
            }
            TrackerFacade.getInstance().track(eventName, paramsMap)
        }

        @JvmStatic
        fun trackSfcGrabOrderCardRefuseClick(orderId: String?, orderType: Int, transParams: Map<String, Any?>?) {
            // As in every merging method, keys from transParams win over the order_id and
            // order_type set just above.
            val eventName = "hh_sfc_grab_order_card_refuse_ck"
            val paramsMap = hashMapOf<String, Any?>()
            paramsMap["order_id"] = orderId
            paramsMap["order_type"] = orderType
            if (transParams != null) {
                paramsMap.putAll(transParams)
            }
            TrackerFacade.getInstance().track(eventName, paramsMap)
        }
    }
}
