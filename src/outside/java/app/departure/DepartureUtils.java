/*
 * Collects stateless helpers for the departure flow. These cover coordinate and name equality for
 * POIs and departures, rendering a view to a bitmap, and permission and visitor-mode checks. They
 * also decide and normalise reverse-geocode operation names, serialise Wi-Fi data to JSON, and map
 * the process name to a business type. POI equality here is exact double comparison of base_info
 * lat and lng, unlike the tolerance in GeoUtils.isSameLocation. The map-level and city checks read
 * from MapLevelConfig and the global config holder.
 */
package app.departure;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import app.poi.EventLogger;
import app.poi.TraceLogger;

import com.didi.common.map.model.LatLng;
import com.didichuxing.bigdata.dp.locsdk.DIDILocBusinessHelper;
import com.didichuxing.bigdata.dp.locsdk.LocDataDef;
import com.sdk.poibase.model.RpcPoi;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import config.GlobalConfigHolder;
import location.LocationPoint;
import model.DepartureModel;
import process.ProcessUtils;
import utils.TagUtils;

/**
 * 小工具类
 */

public class DepartureUtils {

    public static boolean debugEnabled = false;
    public static void debugLog(String tag, String log) {
        if (debugEnabled) {
            new StringBuilder().append("---dbg2019---").append(log);
        }
    }


    /**
     * 自定义view转化为bitmap；
     */
    public static Bitmap viewToBitmap(View view) {
        if (view == null) {
            return null;
        }
        // The drawing cache must be enabled before buildDrawingCache, or getDrawingCache has no
        // bitmap to return.
        view.setDrawingCacheEnabled(true);
        // Overwrites whatever layout params the view already had with WRAP_CONTENT ones.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(layoutParams);

        // UNSPECIFIED specs let the view report its natural size. Laying it out at (0, 0) with
        // that size then gives the cache its bounds.
        int widthMeasureSpec =
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightMeasureSpec =
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);

        view.measure(widthMeasureSpec, heightMeasureSpec);
        view.layout(
                0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

        view.buildDrawingCache();
        // Returns the view's own drawing-cache bitmap rather than a separate copy.
        return view.getDrawingCache();
    }




    public static float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    public static boolean hasCoarseLocationPermission (@NonNull Context context) {
        // Uses the application context, so any Context will do. Only coarse location is checked.
        return ContextCompat.checkSelfPermission(context.getApplicationContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isAllowDisplayInVisitorMode(@NonNull Context context, boolean showDeparture, boolean hasAddDepartureMarker) {
        // The permission result is only logged and does not affect the returned value.
        TraceLogger.log("departure", "isAllowDisplayInVisitorMode isVisitMode = " + showDeparture + " ，isHasLocationPermission=" + hasCoarseLocationPermission(context) + "， isHasAddDepartureMarker= )" + hasAddDepartureMarker);
        // True only when the departure should be shown and no departure marker has been added yet.
        // Example: (true, false) gives true, while (true, true) gives false.
        if (showDeparture && !hasAddDepartureMarker) {
            //定位权限这里没有判断；
            return true;
        }
        return false;
    }

    public static boolean containsPoi(List<RpcPoi> list, RpcPoi rpcPoi) {
        // An empty or null list and a null POI both give false. A match needs identical
        // coordinates only; display names are ignored.
        if (TagUtils.isEmpty(list) || rpcPoi == null) {
            return false;
        }
        for (RpcPoi poi : list) {
            if (isSamePoiLocation(poi, rpcPoi)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断2个poi的位置信息是否相等；poi.base_info.lat,lng相等 即等于
     */
    public static boolean isSamePoiLocation(RpcPoi rpcPoi1, RpcPoi rpcPoi2) {
        // Missing base_info on either side counts as not equal, so two POIs without coordinates
        // never match.
        if (rpcPoi1 == null || rpcPoi2 == null || rpcPoi1.base_info == null || rpcPoi2.base_info == null) {
            return false;
        }
        // Uses exact double equality: latitudes 39.9 and 39.900001 differ here, even though
        // GeoUtils.isSameLocation would accept them.
        return rpcPoi1.base_info.lat == rpcPoi2.base_info.lat
                && rpcPoi1.base_info.lng == rpcPoi2.base_info.lng;
    }


    /**
     * 判断集合中是否包含相等的poi   等于--位置精度相等  并且 display_name相等；
     */
    public static boolean containsSamePoi(List<RpcPoi> list, RpcPoi rpcPoi) {
        if (TagUtils.isEmpty(list) || rpcPoi == null) {
            return false;
        }
        for (RpcPoi poi : list) {
            // Both the exact coordinates and a non-empty display name must match.
            if (isSamePoiLocation(poi, rpcPoi) && isSameDisplayName(poi, rpcPoi)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isSameDisplayName(RpcPoi rpcPoi1, RpcPoi rpcPoi2) {//判断2个poi的地址名称是否相等
        // Null or empty names never match, even when both sides are empty.
        return rpcPoi1 != null
                && rpcPoi1.base_info != null
                && rpcPoi2 != null
                && rpcPoi2.base_info != null
                && !TextUtils.isEmpty(rpcPoi1.base_info.displayname)
                && !TextUtils.isEmpty(rpcPoi2.base_info.displayname)
                && rpcPoi1.base_info.displayname.equals(rpcPoi2.base_info.displayname);
    }

    /**
     * 判断一个集合中是否包含depart相等的约车点；位置精度相等；
     */
    public static boolean containsDeparturePoi(List<DepartureModel> list, RpcPoi rpcPoi) {
        if (TagUtils.isEmpty(list) || rpcPoi == null) {
            return false;
        }
        for (DepartureModel departure : list) {
            // Null entries in the list are skipped. A departure matches through its POI's
            // coordinates.
            if (departure != null && isSamePoiLocation(departure.getPoi(), rpcPoi)) {
                return true;
            }
        }
        return false;
    }






    public static LatLng toLatLng(LocationPoint latLng) {
        if (latLng == null) {
            return null;
        } else {
            // The accuracy is carried into the LatLng along with the coordinates.
            return new LatLng(latLng.latitude, latLng.longitude, latLng.accuracy);
        }
    }


    /**
     * 控制逆地址请求是否需要替换当前地址的请求；
     */
    public static boolean shouldUpdateRgeo(String op,RpcPoi newRpcPoi,RpcPoi localRegoPoi) {
        EventLogger.log("departurestore", "updateRgeoPoi op:" + op);
        // The default op asks for an update only when there is neither a new POI nor a locally
        // stored one. If either is present, default returns false.
        if(newRpcPoi == null && localRegoPoi == null && TextUtils.equals(op,"default")){
            return true;
        }
        // These six ops always allow replacement, whatever the POIs are. Any other op, including
        // null, returns false.
        if( TextUtils.equals(op,"follow_location")
                || TextUtils.equals(op,"back_to_loc")
                || TextUtils.equals(op,"drag_map")       //地图的拖动
                || TextUtils.equals(op,"change_city")    //切城
                || TextUtils.equals(op,"bubble_to_firstpage")
                || TextUtils.equals(op,"tab_to_firstpage")
        ) {

            return true;
        }
        return false;
    }

    /** 获取当前的吸附比例*/
    public static float getCurrentMapLevel(){
        // The int from this chained call is passed as the drag count that picks the adsorb range
        // in MapLevelConfig.getAdsorbRate.
        return MapLevelConfig.getAdsorbRate(com.didi.sdk.map.mappoiselect.sixtyfourvnlxawen_2.sixtyfourugfzczch().sixtyfourdgwjpzhk());
    }


    /** 城市之间是否相等*/
    public static boolean isSameCityCode() {
        // Compares the globally held city code with the value from this chained call, using
        // String.equals.
        if (GlobalConfigHolder.getInstance().getCityCode().equals(
                com.didi.sdk.map.mappoiselect.sixtyfourvnlxawen_2.sixtyfourugfzczch().sixtyfoursflxgd())) {
            return true;
        }
        return false;
    }


    /** 将op转换为-follow_location/drag_map/rec_poi
     * */
    public static String normalizeOp(String originalOp,String curOp) {
        // curOp must be non-null, because a switch on a null String throws NullPointerException.
        // Example: normalizeOp("x", "change_city") gives "drag_map", while normalizeOp("x",
        // "unknown") falls back to "x".
        switch (curOp) {
            case "back_to_loc":
            case "follow_location":
                curOp = "follow_location";
                break;
            case "drag_map":
            case "bubble_to_firstpage":
            case "change_city":
            case "tab_to_firstpage":
                curOp = "drag_map";
                break;
            case "sug_poi":
            case "rec_poi":
                curOp = "rec_poi";
                break;
            default:
                curOp = originalOp;
        }
        return curOp;
    }


    /**
     * 将wifi类型的对象转成json对象
     */
    public static String wifiInfoToJson(LocDataDef.LocWifiInfo wifiInfo){
        JSONObject jsonObject = new JSONObject();
        try {
            // mac is written under the key bssid. A JSONException from any put is caught, leaving
            // only the keys added before it.
            jsonObject.put("bssid", wifiInfo.mac);
            jsonObject.put("ssid", wifiInfo.ssid);
            jsonObject.put("level", wifiInfo.level);
            jsonObject.put("time_diff", wifiInfo.time_diff);
        } catch (JSONException e) {
        }
        return jsonObject.toString();
    }

    /**
     * 获取已连接wifi信息的json
     */
    public static String getConnectedWifiJson() {
            // Returns the JSON for the first entry marked connected and skips null entries. When
            // none is connected, the result is an empty string.
            for (LocDataDef.LocWifiInfo info : DIDILocBusinessHelper.sixtyfourfrhersape().sixtyfourvuqkx()) {
                if (info != null && info.connect) {
                    return wifiInfoToJson(info);
                }
            }

        return "";
    }


    /**
     * 根据进程名称确定业务类型标记
     */
    public static String getBusinessType(Context context) {
        if (context == null) {
           return "";
        }
        String processName = ProcessUtils.getProcessName(context.getApplicationContext());
        // Any process name other than the two listed keeps "1". A null context returns an empty
        // string before this point.
        String businessType = "1";
        switch (processName) {
            case "com.sdu.didi.gsui":
                businessType = "2";
                break;
            case "com.didi.es.psngr":
                businessType = "3";
                break;
        }
        return businessType;
    }

}
