/*
 * Builds event property maps about the parking-line link display and sends them through
 * Omega.trackEvent. trackSixFiveVioLink and trackVioLink each gather optional fields from a
 * ParkLineConfig. A key is added only when every object on the path to its value is non-null.
 * trackVioLink also turns its page name into a scene code through getSenceCode.
 */
package t4;

import android.content.Context;

import com.didi.common.map.model.LatLng;
import com.didichuxing.omega.sdk.Omega;
import com.sdk.poibase.model.RpcPoiBaseInfo;
import com.sdk.poibase.model.parkline.ParkLineParam;

import java.util.HashMap;
import java.util.Map;

import park.line.ParkLineConfig;
import u4.LocationUtils;

public class MapVioLinkTracker {

    /**
     * Both tracking methods send their maps through here, and each map is passed directly to
     * Omega.
     */
    public static void trackEvent(String eventName, Map<String, Object> map) {
        Omega.trackEvent(eventName, map);
    }

    // Maps a page name to its scene code; unknown pages give -1.
    public static int getSenceCode(String pageName) {
        // pageName must not be null: a switch on a null String throws NullPointerException, and
        // trackVioLink passes its page name straight in.
        switch (pageName) {
            case "main_page":
                return 1;
            case "wait_rsp_page":
                return 2;
            case "departure_confirm_page":
                // Codes do not follow the order of the cases: the share-track page is 3 and
                // departure confirm is 4.
                return 4;
            case "passenger_share_track_page":
                return 3;
            default:
                return -1;
        }
    }

    public static void trackSixFiveVioLink(String str, String str2, ParkLineConfig parkLineConfig) {
        HashMap hashMap = new HashMap();
        if (parkLineConfig != null && parkLineConfig.param != null && parkLineConfig.param.address != null) {
            hashMap.put("poi_id", parkLineConfig.param.address.poi_id);
        }
        if (!(parkLineConfig == null || parkLineConfig.context == null)) {
            // Location is read only when a context exists. A null LatLng skips both coordinate
            // keys, so the keys appear together or not at all.
            LatLng latLng = LocationUtils.getLatLng(parkLineConfig.context);
            if (latLng != null) {
                hashMap.put("user_lat", latLng.latitude);
                hashMap.put("user_lng", latLng.longitude);
            }
        }
        if (parkLineConfig != null) {
            // map_kind is "1" while loading is true and "2" otherwise; with no config the key is
            // absent.
            hashMap.put("map_kind", parkLineConfig.loading ? "1" : "2");
        }
        // The event is sent even when parkLineConfig is null, in which case the map is empty.
        trackEvent("map_six_five_vio_link_sw", hashMap);
    }

    public static void trackVioLink(String pageName, String searchId, ParkLineConfig parkLineConfig, String lineType) {

        HashMap hashMap = new HashMap();
        // search_id and line_type are stored even when null, unlike the keys that come from the
        // config.
        hashMap.put("search_id", searchId);
        hashMap.put("line_type", lineType);
        // For example, "wait_rsp_page" gives 2 and an unlisted page gives -1, stored boxed as an
        // Integer.
        hashMap.put("sence", getSenceCode(pageName));
        if (parkLineConfig != null) {
            hashMap.put("order_id", parkLineConfig.pageName);
            if (!(parkLineConfig.param == null || parkLineConfig.param.address == null)) {
                hashMap.put("poi_id", parkLineConfig.param.address.poi_id);
            }
            if (!(parkLineConfig.context == null)) {
                LatLng latLng = LocationUtils.getLatLng(parkLineConfig.context);
                if (latLng != null) {
                    hashMap.put("user_lat", latLng.latitude);
                    hashMap.put("user_lng", latLng.longitude);
                }
            }
            hashMap.put("order_id", parkLineConfig.pageName);
        }
        trackEvent("map_vio_link_sw", hashMap);
    }
}
