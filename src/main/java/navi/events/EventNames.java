/*
 * Groups string event keys into static nested holder classes for map, navigation, suggestion and
 * traffic-exit events. The holders contain only constants and no state, so they are read as
 * EventNames.NaviEvents.naviFuncStart without creating any instance. Each constant's value is its
 * own name written in lower snake case, so a key can be found from either spelling. For example,
 * naviEndReplaceConfirm holds "navi_end_replace_confirm".
 */
package navi.events;

public class EventNames {
    /**
     * Map-level keys cover display, sound and power changes, popup option results and exceptions.
     * exceptionNetUnavailable reuses the "exception" value as its prefix.
     */
    public static class MapEvents {
        /**
         * 屏幕亮度变化
         */
        public static final String brightChange = "bright_change";
        /**
         * 电视状态变化
         */
        public static final String televiChange = "televi_change";
        /**
         * 地图缩放级别变化
         */
        public static final String mapScaleChange = "map_scale_change";
        /**
         * 音量变化
         */
        public static final String volumeChange = "volume_change";
        /**
         * 关机
         */
        public static final String shutdown = "shutdown";
        /**
         * 忽略
         */
        public static final String ignore = "ignore";
        /**
         * 地图主题切换事件
         */
        public static final String mapThemeChange = "map_theme_change";

        /**
         * Confirm and cancel keys for a popup option share the pop_opt_ prefix and differ only in
         * their last word.
         */
        public static final String popOptConfirm = "pop_opt_confirm";

        public static final String popOptCancel = "pop_opt_cancel";
        /**
         * 异常
         */
        public static final String exception = "exception";
        /**
         * 异常 - 网络不可用
         */
        public static final String exceptionNetUnavailable = "exception_net_unavailable";

        /**
         * Both keys below sit in the map group, even though showNaviLine's value mentions navi.
         */
        public static final String chatBroadcast = "chat_broadcast";

        public static final String showNaviLine = "show_navi_line";
    }


    /**
     * 导航事件
     */
    public static class NaviEvents {
        /**
         * 大路况关闭
         */
        public static final String naviTrafficOff = "navi_traffic_off";
        /**
         * 大路况开启
         */
        public static final String naviTrafficOn = "navi_traffic_on";

        public static final String naviPositionCorrect = "navi_position_correct";
        /**
         * 语音关闭
         */
        public static final String naviVoiceOff = "navi_voice_off";
        /**
         * 音量调到最大
         */
        public static final String naviVoiceMax = "navi_voice_max";
        /**
         * 开启语音
         */
        public static final String naviVoiceOn = "navi_voice_on";

        /**
         * naviFuncStart and naviFuncStop share the navi_func_ prefix and differ only in start and
         * stop.
         */
        public static final String naviFuncStart = "navi_func_start";

        /**
         * The two broadcast keys share the navi_broadcast_ prefix.
         */
        public static final String naviBroadcastNext = "navi_broadcast_next";

        public static final String naviBroadcastChange = "navi_broadcast_change";

        public static final String naviFuncStop = "navi_func_stop";

        /**
         * The mode and view switch keys end in _switch, like naviRouteSwitch further down.
         */
        public static final String naviModeSwitch = "navi_mode_switch";

        public static final String naviViewSwitch = "navi_view_switch";

        /**
         * 弹出局部视图
         */
        public static final String naviViewPart = "navi_view_part";

        /**
         * 收起局部视图
         */
        public static final String naviViewFull = "navi_view_full";
        /**
         * 路况主动告知
         */
        public static final String roadConditionBroadcast = "road_condition_broadcast";

        /**
         * 驾车导航替换目的地多点
         */
        public static final String naviEndReplaceMultiple = "navi_end_replace_multiple";

        /**
         * 驾车导航替换目的地空提示
         */
        public static final String naviEndReplaceNull = "navi_end_replace_null";

        /**
         * 驾车导航替换目的地单点
         */
        public static final String naviEndReplaceSingle = "navi_end_replace_single";

        /**
         * 切换备选路线
         */
        public static final String naviRouteSwitch = "navi_route_switch";

        /**
         * 驾车导航替换目的地取消
         */
        public static final String naviEndReplaceCancel = "navi_end_replace_cancel";

        /**
         * 驾车导航替换目的地确定
         */
        public static final String naviEndReplaceConfirm = "navi_end_replace_confirm";

        /**
         * 驾车导航替换目的地忽略
         */
        public static final String naviEndReplaceIgnore = "navi_end_replace_ignore";

        /**
         * 打开语音开关窗口
         */
        public static final String turnOnVoiceSquare = "turn_on_voice_square";

        /**
         * refreshRoad and changeRoad have no navi_ prefix, unlike most keys in this group.
         */
        public static final String refreshRoad = "refresh_road";

        public static final String changeRoad = "change_road";

        /**
         * These start keys end in _func_start, like naviFuncStart and the keys in SugEvents.
         */
        public static final String naviPoiFuncStart = "navi_poi_func_start";

        public static final String etaFuncStart = "eta_func_start";

        public static final String edaFuncStart = "eda_func_start";

        /**
         * The three traffic report keys share the traffic_report_ prefix. The exit key for the
         * same prefix is kept apart in TrafficExitEvents.
         */
        public static final String trafficReportRequestPosition = "traffic_report_request_position";

        public static final String trafficReportRequestType = "traffic_report_request_type";

        public static final String trafficReportSuccess = "traffic_report_success";
    }
    /**
     * Holds three keys, and the two sug_ keys end in _func_start.
     */
    public static class SugEvents{

        public static final String sugExaFuncStart = "sug_exa_func_start";

        public static final String sugFuncStart = "sug_func_start";

        public static final String recFuncStar = "rec_func_star";
    }


    /**
     * Holds only the traffic report exit key. The request and success keys with the same prefix
     * live in NaviEvents.
     */
    public static class TrafficExitEvents{
        public static final String trafficReportExit = "traffic_report_exit";
    }
}
