/*
 * Shared constants for the report feature: result codes, a timeout, keys, host URLs, error codes,
 * intent actions, report mode, type, level, state, source and scene values, package names,
 * broadcast names and retry limits. Several fields are public static but not final, so any code
 * can reassign them at runtime.
 */
package report;

import java.util.Arrays;
import java.util.List;

/**
 * 常量
 */
public class ReportConstants {

    /**
     * Cancel, fail and unknown are negative, success is 0, and partial and retry are positive, so
     * a sign check splits errors from the other results.
     */
    public static int RESULT_CODE_CANCEL = -9;
    public static int RESULT_CODE_FAIL = -10;
    public static int RESULT_CODE_UNKNOWN = -11;
    public static int RESULT_CODE_OK = 0;
    public static int RESULT_CODE_PARTIAL = 1;
    public static int RESULT_CODE_RETRY = 2;

    /**
     * 5 * 60 = 300 seconds, which is five minutes.
     */
    public static int TIMEOUT_SECONDS = 5 * 60;

    /**
     * Key strings must match exactly wherever a value is stored and read back, so copy them as
     * they stand.
     */
    public static String KEY_ORDER_ID = "report_order_id_key";

    public static String KEY_BUSINESS_NAME = "report_order_bussiness_name_key";

    public static String KEY_USER_TYPE = "report_user_type_key";

    public static String KEY_BUSINESS_ID = "report_order_bussiness_id_key";

    // REPORT IMEI
    public static String KEY_IMEI = "report_imei_key";

    //事件相关的key
    public static final String KEY_MORE_INFO_CONTENT = "more_info_content_key";

    /**
     * Every more-info key uses the prefix "more_info_" and the suffix "_key".
     */
    public static final String KEY_MORE_INFO_ABANDON = "more_info_abandon_key";
    public static final String KEY_MORE_INFO_SHOW_INFO = "more_info_show_info_key";
    public static final String KEY_MORE_INFO_MAP_INFO = "more_info_map_info_key";
    public static final String KEY_MORE_INFO_POI_DESCRIPTION = "more_info_poi_description_info_key";
    public static final String KEY_MORE_INFO_GALLERY = "more_info_gallery_key";
    public static final String KEY_MORE_INFO_AUDIO = "more_info_audio_key";

    /**
     * CityCodes is an inner class but holds only compile-time constants, so its fields are read as
     * CityCodes.CITY_CODE_362 with no outer instance.
     */
    public class CityCodes {

        public static final String CITY_CODE_362 = "362";
        public static final String CITY_CODE_310 = "310";
    }

    // host
    public static final String URL_POI_ROOT = "https://places.example";
    /**
     * Several hosts share one base; the service URLs add a path to it.
     */
    public static final String URL_POI_HOST = "https://places.example";
    public static final String URL_POI_HOST_ALT = "https://places.example";
    public static final String URL_POI_SERVICE = "https://places.example/poiservice";
    public static final String URL_REPORT_HISTORY = "https://places.example/reporthistory";
    public static final String URL_TRAFFIC_EVENT = "https://places.example/trafficevent";
    public static final String URL_ERC = "https://recognition.example";
    public static final String URL_MAP_API = "https://routing.example";
    public static final String URL_ECO_MAP = "https://telemetry.example/";
    public static final String URL_LAMBDA = "https://functions.example/";
    public static final String URL_DOLPHIN = "https://tiles.example";
    public static final String URL_SUG_REPORT = "https://places.example/sugreport";


    // 错误码
    public static final String REPORT_CODE_50001 = "50001";
    public static final String REPORT_CODE_51001 = "51001";
    public static final String REPORT_CODE_51002 = "51002";
    public static final String REPORT_CODE_51003 = "51003";
    public static final String REPORT_CODE_30000 = "30000";
    public static final String REPORT_CODE_20 = "20";
    public static final String REPORT_CODE_19000 = "19000";

    public static final String ACTION_WEB_ACTIVITY = "didi.passenger.intent.action.WebActivity";

    public static final String PATH_NEW = "/new";
    public static final String PATH_MODIFY = "/modify";

    /**
     * Arrays.asList returns a fixed-size list holding 362 and then 310; add or remove throws
     * UnsupportedOperationException.
     */
    public static final List<String> CITY_CODES = Arrays.asList(CityCodes.CITY_CODE_362, CityCodes.CITY_CODE_310);

    /**
     * Many of these values repeat across groups: REPORT_MODE_ONE, REPORT_TYPE_ONE,
     * REPORT_LEVEL_ONE and REPORT_VERSION_ONE are all "1". Compare a field only with the constant
     * of its own group, because an equal value says nothing about the group.
     */
    public static final String REPORT_MODE_ONE = "1";

    public static final String REPORT_TYPE_ONE = "1";

    public static final String REPORT_LEVEL_THREE = "3";

    public static final String REPORT_MODE_TWO = "2";

    public static final String REPORT_TYPE_THREE = "3";

    public static final String REPORT_LEVEL_TWO = "2";

    public static final String REPORT_MODE_ZERO = "0";

    public static final String REPORT_TYPE_FOUR = "4";

    public static final String REPORT_TYPE_FIVE = "5";

    public static final String REPORT_VERSION_ONE = "1";

    public static final String REPORT_LEVEL_ONE = "1";

    public static final String REPORT_TYPE_SIX = "6";

    public static final String REPORT_TYPE_SEVEN = "7";

    public static final String REPORT_VERSION_TWO = "2";

    public static final String REPORT_STATE_TWO = "2";

    public static final String REPORT_MODE_THREE = "3";

    public static final String REPORT_TYPE_EIGHT = "8";

    public static final String REPORT_TYPE_NINE = "9";

    /**
     * Pending is "2" and done is "1", the reverse of their declaration order.
     */
    public static final String REPORT_STATUS_PENDING = "2";

    public static final String REPORT_STATUS_DONE = "1";

    /**
     * The map source is "2" and the list source is "1".
     */
    public static final String REPORT_SOURCE_MAP = "2";

    public static final String REPORT_SOURCE_LIST = "1";

    /**
     * Scene values are "0", "1", "2" and "4"; no constant here holds "3".
     */
    public static final String REPORT_SCENE_NORMAL = "1";

    public static final String REPORT_SCENE_ORDER = "2";

    public static final String REPORT_SCENE_ZERO = "0";

    public static final String REPORT_SCENE_FOUR = "4";

    public static final String SOURCE_SOFA_DRIVER = "sofa_onekey_report_driver";

    public static final String SWITCH_SHUNFENGCHE = "onekey_report_shunfengche_Android";

    /**
     * This flag can change at runtime and is separate from BuildFlags.DEBUG_MODE, which is a
     * compile-time false.
     */
    public static boolean DEBUG_FLAG = false;

    public static final String SOURCE_BAMAI = "ONE_KEY_REPORT_BAMAI";

    public static final String PACKAGE_ONEKEY_REPORT = "com.didi.sdk.onekey_report";
    public static final String PACKAGE_SUPERVISE = "com.didichuxing.supervise";
    /**
     * PACKAGE_GSUI and PACKAGE_GSUI_LEGACY hold the same string, so a check against either one
     * matches the same package.
     */
    public static final String PACKAGE_GSUI = "com.sdu.didi.gsui";
    public static final String PACKAGE_GSUI_LEGACY = "com.sdu.didi.gsui";
    public static final String PACKAGE_MINI_PASSENGER = "com.didi.mini.passenger";
    public static final String PACKAGE_PSNGER = "com.sdu.didi.psnger";

    /**
     * Not final, so other code can change the limit at runtime.
     */
    public static int MAX_COUNT = 10000;

    /**
     * Broadcast event names for the live view: one shows a toast, one closes the view, and one key
     * carries the toast text.
     */
    public static final String LIVE_VIEW_TOAST_EVENT = "live_view_broadcast_toast_event";
    public static final String LIVE_VIEW_CLOSE_EVENT = "live_view_broadcast_close_event";
    public static final String LIVE_VIEW_TOAST_CONTENT = "live_view_broadcast_toast_content";

    /**
     * 1000 ms is one second.
     */
    public static final int DEFAULT_TIMEOUT_MS = 1000;

    public static int MAX_REPORT_SIZE = 21000;

    public static final String KEY_MORE_MAP_PARAMETER = "report_more_map_parameter_key";

    public static final String KEY_MORE_MESSAGE_REPORTED_ID = "report_more_message_reported_id_key";

    public static final String KEY_MORE_MESSAGE_ITEM = "report_more_message_item_key";

    public static final String KEY_PASS_TO_REPORT_LIST_DIALOG_INFO = "pass_to_report_list_dialog_info_key";

    /**
     * Form label suffixes in full-width brackets: the first marks a field as optional, the second
     * as required.
     */
    public static final String LABEL_VARIANT_ONE = "（选填）";
    public static final String LABEL_VARIANT_TWO = "（必填）";

    public static boolean isFeatureOn = false;

    public static final String ACTION_EVENT_DIALOG_CLOSE = "event_detail_dialog_close_action";
    public static final String KEY_CLICK_DIALOG_DATA = "one_key_report_click_dialog_data";
    public static final String KEY_ITEM_DATA = "one_key_report_item_data";

    /**
     * These broadcast actions are not final, unlike the ACTION_ constants below.
     */
    public static String ACTION_MORE_INFO_FINISH = "popup_dialog_more_info_finish_broadcast";
    public static String ACTION_RESPONSE_FINISH = "one_key_report_response_finish_broadcast";
    public static String ACTION_MORE_INFO_KILL = "popup_dialog_more_info_kill_self_broadcast";

    public static final String ACTION_NOTIFY = "one_key_report_notify_action";
    public static final String ACTION_NOTIFY_RESULT = "one_key_report_notify_result";
    public static final String ACTION_CLOSE = "one_key_report_close_action";
    public static final String ACTION_CLICK = "one_key_report_click_action";

    /**
     * RETRY_COUNT and MAX_RETRY are both 3 and MIN_RETRY is 2; all can be reassigned.
     */
    public static int RETRY_COUNT = 3;
    public static int MAX_RETRY = 3;
    public static int MIN_RETRY = 2;

    public static String SWITCH_USE_H5_DETAIL = "OneKeyReport_UseH5Detail_Android";

    public static boolean ENABLE_SWITCH = true;

    /**
     * The interval is kept as the string "60000", one minute, so it must be parsed before use in
     * arithmetic.
     */
    public static String INTERVAL_MS = "60000";
}
