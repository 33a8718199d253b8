/*
 * Defines string keys for looking up navigation UI resources: drawables, colors and backgrounds
 * for speed readouts, dialogs, buttons, the status bar, route cards and jam-avoidance prompts. It
 * also defines a small abstract base that holds an enabled flag and an integer-parsing hook. Each
 * key is a static final String with a literal value, so it is a compile-time constant; the
 * compiler copies the value into classes that use it, and those classes must be recompiled when a
 * value changes. Several values differ in case or spelling from their constant names, so code
 * should refer to the constants rather than retype the names. Subclasses supply parseIntOrDefault,
 * and parseInt routes through it with a fallback of 0.
 */
package app.nav.keys;

public abstract class NavResourceKeys {

    /**
     * Speed keys mostly come in blue/red pairs, and each member is its own key, so code that
     * chooses between them has to pick the constant itself.
     */
    public static final String NEW_SPEED_BLUE_IMAGE_DRAWABLE = "NEW_SPEED_BLUE_IMAGE_DRAWABLE";
    public static final String NEW_SPEED_RED_IMAGE_DRAWABLE = "NEW_SPEED_RED_IMAGE_DRAWABLE";
    public static final String NEW_SPEED_BLUE_TEXT_COLOR = "NEW_SPEED_BLUE_TEXT_COLOR";
    public static final String NEW_SPEED_RED_TEXT_COLOR = "NEW_SPEED_RED_TEXT_COLOR";
    /**
     * These NEW_ background keys have upper-case values and are separate from the lowercase
     * average_speed_bg_* keys further down; both sets are defined side by side.
     */
    public static final String NEW_AVERAGE_SPEED_BG_RED = "NEW_AVERAGE_SPEED_BG_RED";
    public static final String NEW_AVERAGE_SPEED_BG_BLUE = "NEW_AVERAGE_SPEED_BG_BLUE";
    /**
     * The shadow variants are separate keys, not modifiers applied to the plain background keys.
     */
    public static final String NAV_BOTTOM_DIALOG_WITH_LEFT_RIGHT_TOP_BG = "NAV_BOTTOM_DIALOG_WITH_LEFT_RIGHT_TOP_BG";
    public static final String NAV_BOTTOM_DIALOG_WITH_LEFT_RIGHT_TOP_SHADOW_BG = "NAV_BOTTOM_DIALOG_WITH_LEFT_RIGHT_TOP_SHADOW_BG";
    public static final String NAV_BOTTOM_WINDOW_VIEW_SHADOW_BG = "NAV_BOTTOM_WINDOW_VIEW_SHADOW_BG";
    public static final String NAV_BOTTOM_WINDOW_BG = "NAV_BOTTOM_WINDOW_BG";
    /**
     * The value carries a prefix that the constant name lacks, so a lookup built from the
     * constant's name would not match this key.
     */
    public static final String NAV_WITH_TOP_CORNER_SHADOW_BG = "DIDI_NAV_WITH_TOP_CORNER_SHADOW_BG";
    /**
     * Fast-road keys cover a cost entry, title and description colors, and a text color plus a
     * background for each of the cancel and confirm buttons.
     */
    public static final String NAV_FAST_ROAD_HIGH_WAY_COST = "NAV_FAST_ROAD_HIGH_WAY_COST";
    public static final String NAV_FAST_ROAD_TITLE_COLOR = "NAV_FAST_ROAD_TITLE_COLOR";
    public static final String NAV_FAST_ROAD_DESC_COLOR = "NAV_FAST_ROAD_DESC_COLOR";
    public static final String NAV_FAST_ROAD_CANCEL_TEXT_COLOR = "NAV_FAST_ROAD_CANCEL_TEXT_COLOR";
    public static final String NAV_FAST_ROAD_CANCEL_TEXT_BG = "NAV_FAST_ROAD_CANCEL_TEXT_BG";
    public static final String NAV_FAST_ROAD_CONFIRM_TEXT_COLOR = "NAV_FAST_ROAD_CONFIRM_TEXT_COLOR";
    public static final String NAV_FAST_ROAD_CONFIRM_TEXT_BG = "NAV_FAST_ROAD_CONFIRM_TEXT_BG";
    /**
     * From here the values are camelCase instead of echoing the constant name; each V9 key is
     * independent of its base key, so choosing between them needs its own branch in the caller.
     */
    public static final String DYNAMIC_SURE_TEXT_ICON = "dynamicSureTextIcon";
    public static final String DYNAMIC_SURE_TEXT_ICON_V9 = "dynamicSureTextIconV9";
    public static final String DYNAMIC_CANCEL_TEXT_ICON_V9 = "dynamicCancelTextIconV9";
    public static final String DYNAMIC_CANCEL_TEXT_ICON = "dynamicCancelTextIcon";
    public static final String DYNAMIC_SURE_TEXT_COLOR = "dynamicSureTextColor";
    public static final String DYNAMIC_CANCEL_TEXT_COLOR = "dynamicCancelTextColor";
    public static final String NAV_SPEED_TEXT_LAYOUT_BG_VIEW = "NAV_SPEED_TEXT_LAYOUT_BG_VIEW";
    /**
     * These values are lowercase snake_case and are different keys from NEW_AVERAGE_SPEED_BG_BLUE
     * and NEW_AVERAGE_SPEED_BG_RED despite the similar names.
     */
    public static final String AVERAGE_SPEED_BG_BLUE = "average_speed_bg_blue";
    public static final String AVERAGE_SPEED_BG_RED = "average_speed_bg_red";
    public static final String DYNAMIC_IMAGE_ICON = "dynamicImageIcon";
    public static final String SPEED_BLUE_IMAGE_ICON = "speedBlueImageIcon";
    public static final String SPEED_RED_IMAGE_ICON = "speedRedImageIcon";
    public static final String DYNAMIC_ETA_TEXT_COLOR = "dynamicEtaTextColor";
    public static final String DYNAMIC_JAM_TEXT_COLOR = "dynamicJamTextColor";
    public static final String DYNAMIC_CLOSE_IMAGE_ICON = "dynamicCloseImageIcon";
    public static final String DYNAMIC_FASTER_IMAGE_ICON = "dynamicFasterImageIcon";
    public static final String DYNAMIC_VIEW_BG = "dynamicViewBg";
    /**
     * Yaw-reason values go back to matching their constant names, except for the two countdown
     * keys below.
     */
    public static final String NAV_YAW_REASON_CLOSE_DRAWABLE = "NAV_YAW_REASON_CLOSE_DRAWABLE";
    public static final String NAV_YAW_REASON_TITLE_COLOR = "NAV_YAW_REASON_TITLE_COLOR";
    public static final String NAV_YAW_REASON_BTN_TEXT_COLOR = "NAV_YAW_REASON_BTN_TEXT_COLOR";
    public static final String NAV_YAW_REASON_TIMER_COLOR = "NAV_YAW_REASON_TIMER_COLOR";
    /**
     * The value is spelled differently from the constant name; anything keyed by this value must
     * use the value's spelling, and the same holds for the countdown background key.
     */
    public static final String NAV_YAW_REASON_COUNTDOWN_TEXT_COLOR = "NAV_YAW_REASON_COUNDOWN_TEXT_COLOR";
    public static final String NAV_YAW_REASON_CANCEL_LAYOUT_BG = "NAV_YAW_REASON_CANCEL_LAYOUT_BG";
    public static final String NAV_YAW_REASON_COUNTDOWN_TEXT_BG = "NAV_YAW_REASON_COUNDOWN_TEXT_BG";
    public static final String NAV_YAW_REASON_SURE_LAYOUT_BG = "NAV_YAW_REASON_SURE_LAYOUT_BG";
    public static final String NAV_YAW_REASON_SURE_BTN_BG = "NAV_YAW_REASON_SURE_BTN_BG";
    /**
     * These V9 keys for the cancel button, close drawable and sure button are defined alongside
     * the plain keys above rather than replacing them.
     */
    public static final String NAV_YAW_REASON_CANCEL_BTN_BG_V9 = "NAV_YAW_REASON_CANCEL_BTN_BG_V9";
    public static final String NAV_YAW_REASON_CANCEL_BTN_BG = "NAV_YAW_REASON_CANCEL_BTN_BG";
    public static final String NAV_YAW_REASON_CLOSE_DRAWABLE_V9 = "NAV_YAW_REASON_CLOSE_DRAWABLE_V9";
    public static final String NAV_YAW_REASON_SURE_BTN_BG_V9 = "NAV_YAW_REASON_SURE_BTN_BG_V9";
    /**
     * Speed sub-text and mask values return to camelCase; the mask value writes view with a
     * lowercase v.
     */
    public static final String SPEED_BLUE_SUB_TEXT_COLOR = "speedBlueSubTextColor";
    public static final String SPEED_RED_SUB_TEXT_COLOR = "speedRedSubTextColor";
    public static final String SPEED_MASK_VIEW_COLOR = "speedMaskviewColor";
    /**
     * These keys are distinct from NEW_SPEED_BLUE_TEXT_COLOR and NEW_SPEED_RED_TEXT_COLOR, whose
     * values are upper case.
     */
    public static final String SPEED_BLUE_TEXT_COLOR = "speedBlueTextColor";
    public static final String SPEED_RED_TEXT_COLOR = "speedRedTextColor";
    /**
     * Many button keys have a V2 twin with its own value, and each twin is resolved on its own.
     */
    public static final String BTN_WIDGET_BG = "btnWidgetBg";
    public static final String BTN_CENTER_FAST_WIDGET_BG = "btnCenterFastWidgetBg";
    public static final String BTN_BG = "btnBg";
    public static final String BTN_BG_V2 = "btnBgV2";
    public static final String BTN_REPORT_ICON = "btnReportIcon";
    public static final String BTN_REPORT_ICON_V2 = "btnReportIconV2";
    /**
     * The traffic-cause values use lowercase suffixes such as _mask and _v2 instead of the V2
     * suffix used by the other button keys, so they can't be derived from the base icon key by one
     * naming rule.
     */
    public static final String BTN_REPORT_ICON_TRAFFIC_CAUSE = "btnReportIcon_traffic_cause";
    public static final String BTN_REPORT_ICON_TRAFFIC_CAUSE_V2 = "btnReportIcon_traffic_cause_v2";
    public static final String BTN_REPORT_ICON_TRAFFIC_CAUSE_MASK = "btnReportIcon_traffic_cause_mask";
    public static final String BTN_REPORT_ICON_TRAFFIC_CAUSE_MASK_V2 = "btnReportIcon_traffic_cause_mask_v2";
    public static final String BTN_DIVOICE_ICON = "btnDivoiceIcon";
    public static final String BTN_DIVOICE_ICON_NO_MIC_P = "btnDivoiceIconNoMicP";
    public static final String BTN_PLAY_ICON = "btnPlayIcon";
    public static final String BTN_QUICK_SETTING_ICON = "btnQuickSettingIcon";
    public static final String BTN_QUICK_SETTING_ICON_V2 = "btnQuickSettingIconV2";
    public static final String BTN_MODE_NORMAL_ICON = "btnModeNormalIcon";
    public static final String BTN_MODE_FAST_ICON = "btnModeFastIcon";
    public static final String BTN_BRIDGE_UP_ICON = "btnBridgeUpIcon";
    public static final String BTN_BRIDGE_UP_ICON_V2 = "btnBridgeUpIconV2";
    public static final String BTN_BRIDGE_DOWN_ICON = "btnBridgeDownIcon";
    public static final String BTN_BRIDGE_DOWN_ICON_V2 = "btnBridgeDownIconV2";
    public static final String BTN_MAIN_ICON = "btnMainIcon";
    public static final String BTN_MAIN_ICON_V2 = "btnMainIconV2";
    public static final String BTN_SIDE_ICON = "btnSideIcon";
    public static final String BTN_SIDE_ICON_V2 = "btnSideIconV2";
    public static final String BTN_LOAD_ICON = "btnLoadIcon";
    public static final String BTN_LOAD_ICON_V2 = "btnLoadIconV2";
    public static final String BTN_LOAD_ICON_IMG = "btnLoadIconImg";
    public static final String BTN_ZOOM_ALL_ICON = "btnZoomAllIcon";
    public static final String BTN_ZOOM_ALL_ICON_V2 = "btnZoomAllIconV2";
    public static final String BTN_ZOOM_BACK_ICON = "btnZoomBackIcon";
    public static final String BTN_ZOOM_BACK_ICON_V2 = "btnZoomBackIconV2";
    /**
     * The quit and continue keys have no V2 twins.
     */
    public static final String BTN_NAV_QUIT_ICON = "btnNavQuitIcon";
    public static final String BTN_NAV_QUIT_ZOOM_ALL_ICON = "btnNavQuitZoomAllIcon";
    public static final String BTN_NAV_CONTINUE_BG = "btnNavContinueBg";
    /**
     * Charging and normal battery states, and strong and weak GPS, each get their own icon keys,
     * with a separate text color for weak GPS.
     */
    public static final String STATUS_BAR_BG_ICON = "statusBarBgIcon";
    public static final String STATUS_BAR_VOICE_ICON = "statusBarVoiceIcon";
    public static final String STATUS_BAR_BATTERY_CHARGE_BG_ICON = "statusBarBatteryChargeBgIcon";
    public static final String STATUS_BAR_BATTERY_BG_ICON = "statusBarBatteryBgIcon";
    public static final String STATUS_BAR_BATTERY_CHARGE_ICON = "statusBarBatteryChargeIcon";
    public static final String STATUS_BAR_GPS_STRONG_ICON = "statusBarGpsStrongIcon";
    public static final String STATUS_BAR_GPS_WEAK_ICON = "statusBarGpsWeakIcon";
    public static final String STATUS_BAR_BATTERY_ICON = "statusBarBatteryIcon";
    public static final String STATUS_BAR_TEXT_COLOR = "statusBarTextColor";
    public static final String STATUS_BAR_GPS_WEAK_TEXT_COLOR = "statusBarGpsWeakTextColor";
    /**
     * Because the text and number colors are separate keys, the figures and their surrounding text
     * can be styled independently.
     */
    public static final String ETA_EDA_TEXT_COLOR = "etaEdaTextColor";
    public static final String ETA_EDA_NUMBER_TEXT_COLOR = "etaEdaNumberTextColor";
    public static final String NAV_NORMAL_INFO_TEXT_COLOR = "navNormalInfoTextColor";
    public static final String NAV_NORMAL_ENTRANCE_TEXT_COLOR = "navNormalEntranceTextColor";
    /**
     * NAV_BIG_CARD_BG_ICON and NAV_BIG_CARD_BG_COLOR are two keys for an icon and a color of the
     * same big card.
     */
    public static final String NAV_CARD_BG_ICON = "navCardBgIcon";
    public static final String NAV_BIG_CARD_BG_ICON = "navBigCardBgIcon";
    public static final String NAV_BIG_CARD_BG_COLOR = "navBigCardBgColor";
    public static final String NAV_ILLEGAL_PARKING_TEXT_SUB_COLOR = "nav_illegal_parking_text_sub_color";
    public static final String NAV_ILLEGAL_PARKING_DIVIDE_COLOR = "nav_illegal_parking_divide_color";
    /**
     * The values are spelled contitions while the names say CONDITIONS; referring to the constants
     * avoids a mismatch.
     */
    public static final String ROAD_CONDITIONS_PASSED = "road_contitions_passed";
    public static final String ROAD_CONDITIONS_COLOR_EDGE = "road_contitions_color_edge";
    public static final String ROAD_CONDITIONS_COLOR_SHADOW = "road_contitions_color_shadow";
    public static final String ROAD_CONDITIONS_DRAWABLE_EDGE_BG = "road_contitions_drawable_edge_bg";
    /**
     * There is no unsuffixed STATUS_BAR_BG_COLOR counterpart in this class.
     */
    public static final String STATUS_BAR_BG_COLOR_V2 = "STATUS_BAR_BG_COLOR_V2";  // 状态栏背景颜色
    public static final String FULL_NAV_CARD_BG_V2 = "FULL_NAV_CARD_BG_V2"; // 卡片背景图
    /**
     * The names say FULL, but these values begin with FUL_, and the multi-route values below begin
     * with lowercase ful_.
     */
    public static final String FULL_NAV_BIG_BG_UP_IMG = "FUL_NAV_BIG_BG_UP_IMG";    // 大卡片上背景图
    public static final String FULL_NAV_BIG_BG_LEFT_IMG = "FUL_NAV_BIG_BG_LEFT_IMG";  // 大卡片左背景图
    public static final String FULL_NAV_BIG_BG_RIGHT_IMG = "FUL_NAV_BIG_BG_RIGHT_IMG"; // 大卡片右背景图
    public static final String FULL_NAV_ILLEGAL_PARKING_LEFT_IMG = "FUL_NAV_ILLEGAL_PARKING_LEFT_IMG";  // 违章停车左背景图
    public static final String FULL_NAV_ILLEGAL_PARKING_RIGHT_IMG = "FUL_NAV_ILLEGAL_PARKING_RIGHT_IMG"; // 违章停车右背景图
    public static final String FULL_NAV_MULTI_ROUTE_NOTICE_VIEW_BG = "ful_nav_multi_route_notice_view_bg";        // 多路线提示区背景图
    public static final String FULL_NAV_MULTI_ROUTE_CONTENT_VIEW_BG = "ful_nav_multi_route_content_view_bg";  // 多路线内容区背景图
    public static final String FULL_NAV_MULTI_ROUTE_NOTICE_IMG = "ful_nav_multi_route_notice_img";   // 多路线提示图
    public static final String FULL_NAV_MULTI_ROUTE_NOTICE_TXT_COLOR = "ful_nav_multi_route_notice_txt_color"; // 多路线提示文字颜色
    public static final String FULL_NAV_MULTI_ROUTE_TAG_DRAWABLE = "ful_nav_multi_route_tag_drawable";   // 多路线标签图片
    public static final String FULL_NAV_MULTI_ROUTE_TEXT = "ful_nav_multi_route_text";           // 多路线文字颜色
    public static final String FULL_NAV_MULTI_ROUTE_TEXT_SELECTED = "ful_nav_multi_route_text_selected";  // 多路线选中文字颜色
    public static final String FULL_NAV_MULTI_ROUTE_TRAFFIC_LIGHT_COLOR = "ful_nav_multi_route_traffic_light_color"; // 多路线红绿灯颜色（未选中）
    public static final String FULL_NAV_MULTI_ROUTE_TRAFFIC_LIGHT_COLOR_SELECTED = "ful_nav_multi_route_traffic_light_color_selected";    // 多路线红绿灯颜色（选中）
    /**
     * The avoid-jam keys use snake_case values up to this group's notice text color, then
     * camelCase from NAV_AVOID_JAM_SURE_TEXT_ICON on.
     */
    public static final String NAV_AVOID_JAM_TEXT_COLOR_SELECTED = "nav_avoid_jam_text_color_selected"; // text 颜色选中
    public static final String NAV_AVOID_JAM_NOTICE_LAYOUT_BG = "nav_avoid_jam_notice_layout_bg"; // 提示 layout 背景
    public static final String NAV_AVOID_JAM_CONTAINER_BG = "nav_avoid_jam_container_bg"; // container 背景
    public static final String NAV_AVOID_JAM_NOTICE_IMG = "nav_avoid_jam_notice_img"; // 提示图片
    public static final String NAV_AVOID_JAM_TEXT_COLOR_UNSELECTED = "nav_avoid_jam_text_color_unselected"; //  text 颜色未选中
    public static final String NAV_AVOID_JAM_TEXT_COLOR_UNSELECTED_V9 = "nav_avoid_jam_text_color_unselected_v9"; //  v9: text 颜色未选中
    public static final String NAV_AVOID_JAM_HEAD_BACKGROUND_SELECTED = "nav_avoid_jam_head_background_selected"; // 选中态头部背景
    public static final String NAV_AVOID_JAM_HEAD_BACKGROUND_SELECTED_V9 = "nav_avoid_jam_head_background_selected_v9"; // v9: 选中态头部背景
    public static final String NAV_AVOID_JAM_NOTICE_TEXT_COLOR = "nav_avoid_jam_notice_text_color"; // 提示 text 颜色
    public static final String NAV_AVOID_JAM_SURE_TEXT_ICON = "navAvoidJamSureTextIcon"; // 避拥堵确认按钮图片
    public static final String NAV_AVOID_JAM_CANCEL_TEXT_ICON = "navAvoidJamCancelTextIcon"; // 避拥堵取消按钮图片
    public static final String NAV_AVOID_JAM_TEXT_COLOR = "navAvoidJamTextColor"; // 避拥堵文字颜色
    public static final String NAV_AVOID_JAM_CANCEL_TEXT_COLOR = "navAvoidJamCancelTextColor"; // 避拥堵取消文字颜色

    /**
     * 是否启用
     * {@link #setEnabled(boolean)}
     */
    public boolean enabled;

    /**
     * 获取整型
     */
    public int parseInt(String value) {
        // The result is exactly parseIntOrDefault(value, 0); if the subclass returns the default
        // on failure, a fallback and a parsed "0" look the same to callers.
        return parseIntOrDefault(value, 0);
    }

    /**
     * Subclasses decide how value is parsed and when defaultValue is returned, including for null
     * or malformed input; this class sets no rule.
     */
    public abstract int parseIntOrDefault(String value, int defaultValue);

    public void setEnabled(boolean enabled) {
        // This only stores the flag, and nothing here reacts to the change; because the field is
        // public, it can also be assigned without going through this method.
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        // Reads the same public field that setEnabled writes, so it also reflects any direct
        // assignment.
        return this.enabled;
    }
}
