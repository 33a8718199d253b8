/*
 * Holds shared string keys, action names, type codes and switches for the address module as static
 * fields, so that the code that sets a value and the code that reads it use the same one. Most
 * fields are final compile-time constants. The three mode ints are plain static fields that any
 * code may reassign.
 */
package com.sdk.address.util;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class AddressConstants {
    /**
     * Source retention means the annotation is discarded when compiling, so it can only mark
     * source for source-level checks and is absent at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PassengerAddress {
    }

    /**
     * AddressParamChecker compares the configured language with this value using an exact equals.
     * Only the string zh-CN enables traffic reports; en-US or a differently cased form is
     * rejected.
     */
    public static final String LANG_ZH_CN = "zh-CN";
    public static final String LANG_EN_US = "en-US";
    /**
     * Every action string here starts with the same sdk_address prefix. Whatever sends an action
     * and whatever listens for it must use the very same constant.
     */
    public static final String ACTION_FINISH_SUG_ACTIVITY = "sdk_address_finish_sug_activity";
    public static final String ACTION_REC_LEFT_DRAG = "sdk_address_rec_left_drag_action";
    public static final String ACTION_CITY_SELECTED = "sdk_address_city_selected_action";
    public static final String ACTION_CITY_SELECTED_INNER = "sdk_address_city_selected_action_for_inner";
    public static final String ACTION_ADDRESS_SELECTED = "sdk_address_address_selected_action";
    public static final String ACTION_DEPARTURE_SELECTED = "sdk_address_departure_selected_action";
    public static final String ACTION_UPDATE_COMPANY_ADDRESS = "sdk_address_update_company_address";
    public static final String ACTION_HOME_COMPANY_SELECTED = "sdk_address_home_and_company_selected_action";
    public static final String ACTION_LOGOUT_BROADCAST = "sdk_address_logout_broadcast_action";

    public static final String REC_TYPE = "rec";
    public static final String ADDR_KEY = "addr";
    public static final String CODE_KEY = "code";
    public static final String REC_SWITCH_KEY = "rec_switch";
    public static final String SUG_SWITCH_KEY = "sug_switch";
    public static final String SUG_BOTTOM_MAP_CHOOSE_KEY = "sug_bottom_map_choose_t";
    public static final String REC_MAP_CHOOSE_KEY = "rec_map_choose_t";
    public static final String SUG_MAP_CHOOSE_KEY = "sug_map_choose_t";
    public static final String NO_SUG_MAP_CHOOSE_KEY = "no_sug_map_choose_t";
    public static final String NATIVE_MAP_END_DRAG_KEY = "native_map_end_drag_map";
    public static final String TOP_TIP_SEARCH_ENTRANCE_KEY = "top_tip_content_search_entrance";
    public static final String SEARCH_RECORD_SWITCH_KEY = "SEARCH_RECORD_SWITCH";
    public static final String NORESULT_SWITCH_KEY = "noresult_switch";

    public static final String TOP_TAB_MAP_CHOOSE_KEY = "top_tab_map_choose_t";
    /**
     * These codes match the addressType values tested in AddressTrackUtil, where 1 selects pickup
     * events and 2 destination events.
     */
    public static final int PICKUP_TYPE_CODE = 1;
    public static final int DESTINATION_TYPE_CODE = 2;
    public static final String MAP_CHOOSE_TYPE_PARAM = "map_choose_type_param";
    public static final String MAP_DESTINATION_MODE_PARAM = "map_destination_mode_param";
    /**
     * Unlike their neighbours these three are not final. Any code can change them at runtime, and
     * readers see the latest assigned value rather than an inlined constant.
     */
    public static int mapDisplayMode = 1;
    public static int mapDisplayModeFallback = 2;
    public static int mapFinishMode = 3;

    public static final String ADDRESS_TYPE_KEY = "addressType";
    public static final String MAP_ADDRESS_KEY = "map-address";
    /**
     * These are static final booleans with constant initialisers, which makes them compile-time
     * constants. Users inline the value, so changing it means recompiling those users.
     */
    public static final boolean LEGACY_SWITCH_OFF = false;
    public static final boolean GLOBAL_SWITCH_OFF = false;
    public static final int PICKUP_FLAG = 1;
    public static final int DESTINATION_FLAG = 2;
    public static final int DESTINATION_MODE = 2;

    public static final String ENTER_POI_CONFIRM_BY_WAY_POINT_PAGE = "enter_poi_confirm_by_way_point_page";
    public static final String ENTER_POI_CONFIRM_BY_ADDRESS_PAGE = "enter_poi_confirm_by_address_page";
    public static final int FLAG_VALUE_ONE = 1;
}
