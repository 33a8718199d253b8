/*
 * Static helpers that report city-selection analytics events through Omega. The suggestion and
 * query helpers build a parameter map tagged type_od=other and pass it to trackEvent.
 */
package app.tracking.map;

import android.text.TextUtils;

import com.didichuxing.omega.sdk.Omega;
import com.sdk.poibase.model.city.RpcCity;

import java.util.HashMap;
import java.util.Map;

public class MapTracker {

    public static void trackEvent(String eventName, Map<String, Object> params) {
        Omega.trackEvent(eventName, params);
    }

    public static void trackCitySuggestion(RpcCity city, String query) {
        Map<String, Object> param = new HashMap<>();
        param.put("type_od", "other");
        if (city != null) {
            param.put("content", city.name);
        }
        // A null or empty query sends the cityreclst event and any other query sends the
        // citysuglst event; a null city only leaves out the content key.
        if (TextUtils.isEmpty(query)) {
            trackEvent("tone_p_x_adrs_cityreclst_ck", param);
        } else {
            trackEvent("tone_p_x_adrs_citysuglst_ck", param);
        }
    }

    public static void trackCityQuery(String query) {
        Map<String, Object> param = new HashMap<>();
        param.put("type_od", "other");
        param.put("query", query);
        trackEvent("tone_p_x_adrs_cityqryinput_ck", param);
    }

    /**
     * omega统计城市选择弹框事件
     *
     * @param p 1-从 2-到
     */
    public static void trackCityPopup(int p) {
        // The two checks are independent, so at most one fires, and values other than 1 and 2 send
        // nothing.
        if (p == 1) {
            Omega.trackEvent("map_sug_frompopup_city");
        }
        if (p == 2) {
            Omega.trackEvent("map_sug_topopup_city");
        }
    }
}
