/*
 * Reads remote feature toggles and their experiment parameters to decide map behaviour. These
 * cover several on/off switches, zoom levels for the homepage, widget, KF homepage and
 * confirm-start pages, and an adsorb rate that depends on how many times the map was dragged. Each
 * getter queries its toggle on every call and nothing is cached here. When the toggle is off, or
 * the parameter falls back to its default, a hard-coded value is used. MIN_ZOOM_DEFAULT,
 * MIN_MAPLEVEL_KEY and NORMAL_MAPLEVEL_KEY are shared across several sections.
 */
package app.departure;

import com.didichuxing.apollo.sdk.Apollo;
import com.didichuxing.apollo.sdk.IToggle;

/**
 * 地图相关的配置收口；
 */

public class MapLevelConfig {

    public static final String logTag = "sixtyfourftwhlyil";

    public static final float DEFAULT_ADSORB_RATE = 0.05f;

    //XXX>---------(1)防重置改造
    public static final String BUG_FIX_RESET_TOGGLE = "map_bug_fix_reset_control";

    public static final String REMOVE_FENCE_BEFORE_REQUEST_KEY = "remove_fence_before_request";

    public static boolean isBugFixResetEnabled() {
        // Reads the remove_fence_before_request parameter of the reset toggle. Only the value 1
        // enables it, and the default 0 disables it.
        int isOpen = Apollo.getToggle(BUG_FIX_RESET_TOGGLE).getExperiment()
                .getParam(MapLevelConfig.REMOVE_FENCE_BEFORE_REQUEST_KEY, 0);
        if (isOpen == 1) {
            return true;
        }
        return false;
    }

    public static final String REMOVE_REGO_REPLACE_KEY = "remove_rego_replace";

    public static boolean isRemoveRegoReplaceEnabled() {
        // Shares the reset toggle with isBugFixResetEnabled but reads a separate parameter, so the
        // two can be switched independently.
        int newConfig = Apollo.getToggle(BUG_FIX_RESET_TOGGLE).getExperiment()
                .getParam(REMOVE_REGO_REPLACE_KEY, 0);

        if (newConfig == 1) {
            return true;
        }
        return false;
    }


    public static boolean isMapLevelConfigEnabled() {
        // Hard-coded to true; no toggle is consulted.
        return true;
    }


    //XXX>---------(2)选点之后的距离吸附配置；
    private static final String DISTANCE_ADSORB_WITH_POI = "android_enable_distance_adsorb_after_poi";

    public static boolean isDistanceAdsorbAfterPoiEnabled() {
        return Apollo.getToggle(DISTANCE_ADSORB_WITH_POI).allow();
    }





    //XXX>---------(3)移动地图到逆地址的配置；
    public static final String MOVE_MAP_TO_RGEO_TOGGLE = "map_disable_fix_startbiz_move_map_to_rgeo";

    public static boolean isMoveMapToRgeoEnabled() {
        IToggle toggle = Apollo.getToggle(MOVE_MAP_TO_RGEO_TOGGLE);

        return toggle.allow();
    }



    //XXX>---------(4)homepage最优的控制Toggle开关；

    public static final String HOMEPAGE_BESTVIEW_MAPLEVEL_TOGGLE = "map_homepage_bestview_maplevel_android";

    public static final String NORMAL_MAPLEVEL_WIDGET_KEY = "normal_maplevel_widget";
    public static final String MIN_MAPLEVEL_WIDGET_KEY = "min_maplevel_widget";
    public static final float DEFAULT_HOMEPAGE_ZOOM = 17.0f;

    /** homepage-获取地图等级；*/
    public static float getHomepageMapLevel(final boolean isWidget, final boolean isDefaultValue) {
        float defValue = DEFAULT_HOMEPAGE_ZOOM;
        final IToggle toggle = Apollo.getToggle(HOMEPAGE_BESTVIEW_MAPLEVEL_TOGGLE);
        if (toggle.allow()) {
            // isDefaultValue takes priority: when true it reads normal_maplevel even for widgets.
            // Only when it is false does isWidget choose between the widget key and the normal
            // key. With the toggle off, 17 is returned.
            if (isDefaultValue) {
                defValue = toggle.getExperiment().getParam(NORMAL_MAPLEVEL_KEY, defValue);
            } else {
                defValue = toggle.getExperiment().getParam(isWidget ? NORMAL_MAPLEVEL_WIDGET_KEY
                        : NORMAL_MAPLEVEL_KEY, defValue);
            }
        }
        return defValue;
    }

    /** homepage/pickupconfirm-获取最优视野的最小地图等级；*/
    public static float getBestViewMapLevel(final String pageName, final boolean isWidget) {
            // Homepage and pickupconfirm each read their own toggle, and the widget minimum key
            // applies only to the homepage. Any other page name, or a disabled toggle, gives
            // MIN_ZOOM_DEFAULT, which is 14.
            if ("homepage".equals(pageName)) {
                final IToggle toggle = Apollo.getToggle(HOMEPAGE_BESTVIEW_MAPLEVEL_TOGGLE);
                if (toggle.allow()) {
                    return toggle.getExperiment().getParam(isWidget
                                    ? MIN_MAPLEVEL_WIDGET_KEY
                                    : MIN_MAPLEVEL_KEY, MIN_ZOOM_DEFAULT);
                }
            } else if ("pickupconfirm".equals(pageName)) {
                final IToggle toggle =
                        Apollo.getToggle(CONFIRMSTART_BESTVIEW_MAPLEVEL_TOGGLE);
                if (toggle.allow()) {
                    return toggle.getExperiment().getParam(MIN_MAPLEVEL_KEY, MIN_ZOOM_DEFAULT);
                }
            }
        return MIN_ZOOM_DEFAULT;
    }


    //XXX>---------(5)kf-homepage;
    public static final String KF_BESTVIEW_MAPLEVEL_TOGGLE = "kf_homepage_bestview_maplevel_AB";

    public static final float MIN_ZOOM_DEFAULT = 14f;
    public static final String MIN_MAPLEVEL_KEY = "min_maplevel";

    /** KF_HOMEPAGE最小等级*/
    public static float getKfHomepageMapLevel() {
        final IToggle toggle = Apollo.getToggle(KF_BESTVIEW_MAPLEVEL_TOGGLE);
        if (toggle.allow()) {
            // Gives the same fallback of 14 whether the toggle is off or the parameter takes its
            // default.
            return toggle.getExperiment().getParam(
                    MapLevelConfig.MIN_MAPLEVEL_KEY, MapLevelConfig.MIN_ZOOM_DEFAULT);
        }
        return MIN_ZOOM_DEFAULT;
    }


    //XXX>---------(6)ConfirmStart;
    public static final String CONFIRMSTART_BESTVIEW_MAPLEVEL_TOGGLE = "map_confirmstart_bestview_maplevel_android";

    public static final String NORMAL_MAPLEVEL_KEY = "normal_maplevel";

    public static final float DEFAULT_ZOOM_LEVEL = 18.0f;

    /** ConfirmStart-地图等级；*/
    public static float getConfirmStartMapLevel() {
        float defValue = DEFAULT_ZOOM_LEVEL;
        final IToggle toggle = Apollo.getToggle(CONFIRMSTART_BESTVIEW_MAPLEVEL_TOGGLE);
        if (toggle.allow()) {
            // Falls back to zoom 18 when the confirm-start toggle is off. The same toggle also
            // gates the pickupconfirm minimum in getBestViewMapLevel.
            defValue = toggle.getExperiment().getParam(
                    MapLevelConfig.NORMAL_MAPLEVEL_KEY,
                    defValue);
        }

        return defValue;
    }


    //XXX>---------(7)上车点标题折叠策略
    public static final String ROAM_PICKUP_FOLD_TOGGLE = "roam_mapPickUpTitle_foldStrategy";

    public static boolean isRoamPickupFoldEnabled() {
        IToggle toggle = Apollo.getToggle(ROAM_PICKUP_FOLD_TOGGLE);

        return toggle.allow();
    }



    private static final String DRAG_MAP_VIEW_TOGGLE = "drag_map_5-1-0";

    /**
     * 根据拖图次数获取吸附比例；
     */
    public static float getAdsorbRate(int times) {


        float nearestRate = DEFAULT_ADSORB_RATE;
        IToggle toggle = Apollo.getToggle(DRAG_MAP_VIEW_TOGGLE);
        if (toggle.allow()) {
            // The drag count picks the parameter: 0 reads max_range, 1 reads middle_range and
            // anything above 1 reads min_range. A negative count keeps 0.05. Example: times = 2
            // with min_range "0.02" gives 0.02f.
            if (times == 0) {
                // Parameters are read as strings and parsed with Float.parseFloat, so a
                // non-numeric value throws NumberFormatException.
                nearestRate = Float.parseFloat(toggle.getExperiment().getParam("max_range", "0.05"));
            } else if (times == 1) {
                nearestRate = Float.parseFloat(toggle.getExperiment().getParam("middle_range", "0.05"));
            } else if (times > 1) {
                nearestRate = Float.parseFloat(toggle.getExperiment().getParam("min_range", "0.05"));
            }
        }
        // toggle.allow() is queried a second time, only to build this debug message.
        DepartureUtils.debugLog(logTag, "getAdosorbRate-toggle.allow()=" + toggle.allow() + "--nearestRate=" + nearestRate + "--mapdragTimes=" + times);

        return nearestRate;
    }

}
