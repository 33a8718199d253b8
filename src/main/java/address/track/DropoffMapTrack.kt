/*
 * Reports analytics events from the drop-off map page and its suggestion tips bar to Omega. Each
 * method builds a new HashMap, fills it from the PoiSelectParam and its own arguments, and passes
 * it to Omega.trackEvent under a fixed event name. No state is kept between calls apart from the
 * two constants. Nullable strings go into the map as empty strings, so no value in the map is
 * null.
 */
package address.track

import com.didichuxing.omega.sdk.Omega
import com.sdk.poibase.PoiSelectParam
import java.util.HashMap

/**
 * 终点地图页面打点
 */
class DropoffMapTrack {

    companion object {
        val DROPOFF_MAP_PAGE_TYPE_DRAG = 3
        val DROPOFF_MAP_PAGE_TYPE_POINT = 2

        /**
         * sug 提示栏展现
         */
        fun trackSugTipsBarShow(poiSelectParam: PoiSelectParam<*, *>, searchId: String?, isHaveSearchButton: Boolean) {
            val paramMap = HashMap<String, Any>()

            // The when has no else branch: any addressType other than 1, 2 or 5 leaves page_id out
            // of the map entirely rather than sending an empty value.
            when (poiSelectParam.addressType) {
                1 -> paramMap["page_id"] = "indvpickup"
                2 -> paramMap["page_id"] = "indvdestination"
                5 -> paramMap["page_id"] = "waypoint"
            }
            paramMap["entrance_page_id"] = poiSelectParam.entrancePageId.orEmpty()
            // A null getUserInfoCallback or a null uid both end in the elvis fallback, so the
            // passenger id is reported as an empty string.
            val passengerId = poiSelectParam.getUserInfoCallback?.uid?.orEmpty() ?: ""
            // The sug events use the key passager_id, while the map-page events below use
            // passenger_id; the key string is what gets reported.
            paramMap["passager_id"] = passengerId
            // The flag is sent as the Int 1 or 0, not as a Boolean.
            paramMap["is_have_search_button"] = if (isHaveSearchButton) 1 else 0
            paramMap["searchid"] = searchId.orEmpty()
            Omega.trackEvent("map_wyc_sug_tipsbar_sw", paramMap)
        }

        /**
         * sug 提示栏点击
         */
        fun trackSugTipsBarClick(poiSelectParam: PoiSelectParam<*, *>, searchId: String?) {
            // Carries the same fields as trackSugTipsBarShow except is_have_search_button, and is
            // sent under the _ck event instead of _sw.
            val paramMap = HashMap<String, Any>()

            when (poiSelectParam.addressType) {
                1 -> paramMap["page_id"] = "indvpickup"
                2 -> paramMap["page_id"] = "indvdestination"
                5 -> paramMap["page_id"] = "waypoint"
            }
            paramMap["entrance_page_id"] = poiSelectParam.entrancePageId.orEmpty()
            val passengerId = poiSelectParam.getUserInfoCallback?.uid?.orEmpty() ?: ""
            paramMap["passager_id"] = passengerId
            paramMap["searchid"] = searchId.orEmpty()
            Omega.trackEvent("map_wyc_sug_tipsbar_ck", paramMap)
        }

        /**
         * 地图页页面展现
         */
        fun trackMapPageEnter(poiSelectParam: PoiSelectParam<*, *>) {
            // Only passenger_id is sent, so page_id and searchid are absent from this event.
            val paramMap = HashMap<String, Any>()

            val passengerId = poiSelectParam.getUserInfoCallback?.uid?.orEmpty() ?: ""
            paramMap["passenger_id"] = passengerId
            Omega.trackEvent("map_wyc_select_dropoff_map_page_en", paramMap)
        }

        /**
         * 地图页页面离开，上报访问时长
         *
         * @param pubPageDuration 浏览时长（毫秒），以秒上报
         */
        fun trackMapPageExit(poiSelectParam: PoiSelectParam<*, *>?, pubPageDuration: Long) {
            val paramMap = HashMap<String, Any>()

            // Unlike the other methods, poiSelectParam may be null here, so the exit can still be
            // reported with an empty passenger id.
            val passengerId = poiSelectParam?.getUserInfoCallback?.uid?.orEmpty() ?: ""
            paramMap["passenger_id"] = passengerId
            // Dividing by the Float 1000.0f turns milliseconds into fractional seconds, for
            // example 2500 becomes 2.5f and 999 becomes 0.999f.
            paramMap["pub_page_duration"] = pubPageDuration / 1000.0f
            Omega.trackEvent("map_wyc_select_dropoff_map_page_ex", paramMap)
        }

        /**
         * 点击终点 confirm
         */
        fun trackDropoffConfirm(
            poiSelectParam: PoiSelectParam<*, *>,
            dropoffMapPageType: Int,
            poiId: String?,
            poiName: String?,
            dropoffId: String,
            dropoffName: String,
            searchId: String?
        ) {
            val paramMap = HashMap<String, Any>()

            val passengerId = poiSelectParam.getUserInfoCallback?.uid?.orEmpty() ?: ""
            paramMap["passenger_id"] = passengerId
            // The page type is stored as given and is not checked against the DRAG and POINT
            // constants.
            paramMap["dropoff_map_page_type"] = dropoffMapPageType
            paramMap["poi_id"] = poiId.orEmpty()
            paramMap["poi_name"] = poiName.orEmpty()
            // dropoffId and dropoffName are non-null parameters, so they are stored without
            // orEmpty.
            paramMap["dropoff_id"] = dropoffId
            paramMap["dropoff_name"] = dropoffName
            paramMap["searchid"] = searchId.orEmpty()

            Omega.trackEvent("map_wyc_select_dropoff_map_page_dropoff_confirm_ck", paramMap)
        }

        /**
         * 大头针移动
         */
        fun trackDropoffMove(
            poiSelectParam: PoiSelectParam<*, *>,
            pinCurrentDropoffId: String?,
            pinCurrentDropoffName: String?,
            currentCardOptNum: String?,
            moveReason: String?,
            absorbType: String?,
            searchId: String?
        ) {
            val paramMap = HashMap<String, Any>()

            val passengerId = poiSelectParam.getUserInfoCallback?.uid?.orEmpty() ?: ""
            paramMap["passenger_id"] = passengerId
            // Of these events, only the pin-move event carries caller_id.
            paramMap["caller_id"] = poiSelectParam.callerId.orEmpty()
            paramMap["pin_current_dropoff_id"] = pinCurrentDropoffId.orEmpty()
            paramMap["pin_current_dropoff_name"] = pinCurrentDropoffName.orEmpty()
            paramMap["current_card_opt_num"] = currentCardOptNum.orEmpty()
            paramMap["move_reason"] = moveReason.orEmpty()
            paramMap["absorb_type"] = absorbType.orEmpty()
            paramMap["searchid"] = searchId.orEmpty()
            Omega.trackEvent("map_wyc_select_dropoff_map_page_dropoff_move_ck", paramMap)
        }

        /**
         * POI 点击
         */
        fun trackPoiClick(
            poiSelectParam: PoiSelectParam<*, *>,
            dropoffMapPageType: Int,
            clickType: Int,
            poiId: String?,
            poiName: String?,
            query: String?,
            searchId: String?
        ) {
            val paramMap = HashMap<String, Any>()

            val passengerId = poiSelectParam.getUserInfoCallback?.uid?.orEmpty() ?: ""
            paramMap["passenger_id"] = passengerId
            paramMap["dropoff_map_page_type"] = dropoffMapPageType
            // clickType is passed through as a raw Int with no mapping.
            paramMap["click_type"] = clickType
            paramMap["poi_id"] = poiId.orEmpty()
            paramMap["poi_name"] = poiName.orEmpty()
            paramMap["query"] = query.orEmpty()
            paramMap["searchid"] = searchId.orEmpty()
            Omega.trackEvent("map_wyc_select_dropoff_map_page_poi_ck", paramMap)
        }
    }
}
