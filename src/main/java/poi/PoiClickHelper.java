/*
 * One shared instance turns a POI click into a tracker event, building a fresh parameter map on
 * each call and keeping nothing between calls.
 */
package poi;

import appconfig.GlobalConfigHolder;

import com.didi.common.map.model.LatLng;
import com.didichuxing.omega.sdk.Omega;
import com.sdk.poibase.model.RpcPoi;

import java.util.HashMap;
import java.util.Map;

/**
 * Reports clicks on POIs to the tracker.
 */
public class PoiClickHelper {

    private static final PoiClickHelper INSTANCE = new PoiClickHelper();

    public static PoiClickHelper getInstance() {
        return INSTANCE;
    }

    /** Tracks event with the POI's id, the clicked point, whether the click was on the map, the source and the language. */
    public void onPoiClick(RpcPoi poi, boolean onMap, LatLng position, GlobalConfigHolder.Config config, String event, String source) {
        Map<String, Object> params = new HashMap<>();
        // poi_id is added only when the POI and its base info both exist, and the coordinates only
        // when a position is given, so either may be absent.
        if (poi != null && poi.hasBaseInfo()) {
            params.put("poi_id", poi.base_info.poi_id);
        }
        if (position != null) {
            params.put("poi_lat", position.latitude);
            params.put("poi_lng", position.longitude);
        }
        // The flag goes out as 1 or 0, not as a boolean.
        params.put("on_map", onMap ? 1 : 0);
        params.put("source", source);
        // config is a precondition: its language is read without a null check.
        params.put("lang", config.getLanguage());
        Omega.trackEvent(event, params);
    }
}
