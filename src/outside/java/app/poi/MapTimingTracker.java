/*
 * Collects the times and coordinates of map startup steps into one shared attributes map, kept by
 * a lazily created singleton, and sends them as a single map_element_show_time event. Each record
 * method writes its keys only while its guard key is still absent, so the first call wins and
 * later calls change nothing. recordAnnotationUpdate triggers reportMapElementShow, which fills
 * absent step times with -1 and tracks the event. The reported flag blocks any repeat until reset
 * clears both the map and the flag. Every method is synchronized, the instance methods on the
 * tracker and getInstance on the class.
 */
package app.poi;

import com.didichuxing.omega.sdk.Omega;
import com.didichuxing.omega.sdk.common.record.Event;

import java.util.HashMap;
import java.util.Map;

/**
 *
 * 地图打点计时
 *
 */
public class MapTimingTracker {
    /**
     * Keys under which values are stored in attributes and sent with the event; each record method
     * writes a fixed group of them.
     */
    public static final String pinResultLat1 = "pin_result_lat1";
    public static final String pinResultLng1 = "pin_result_lng1";
    public static final String locFirstCallbackTime = "loc_first_callback_time";
    public static final String locFirstShowLng = "loc_first_show_lng";
    public static final String locFirstShowLat = "loc_first_show_lat";
    public static final String locFirstShowTime = "loc_first_show_time";
    public static final String pinRequestLng = "pin_request_lng";
    public static final String pinRequestLat = "pin_request_lat";
    public static final String pinRequestTime = "pin_request_time";
    public static final String pinResponseLng = "pin_response_lng";
    public static final String pinResponseLat = "pin_response_lat";
    public static final String pinResponseState = "pin_response_state";
    public static final String pinResponseTime = "pin_response_time";
    public static final String annotationUpdateLng = "annotation_update_lng";
    public static final String annotationUpdateLat = "annotation_update_lat";
    public static final String annotationUpdateTime = "annotation_update_time";
    public static final String mapShowTime = "map_show_time";
    public static final String bubbleShowTime = "bubble_show_time";
    public static final String bubbleEtaShowTime = "bubble_eta_show_time";
    public static final String bubbleEtaShowContent = "bubble_eta_show_content";
    public static final String locStartTime = "loc_start_time";
    public static final String mapviewAdjustCount = "mapview_adjust_count";
    public static final String mapviewAdjustEndTime = "mapview_adjust_end_time";
    public static final String productid = "productid";
    public static final String mapVendor = "map_vendor";
    public static final String appLaunchType = "app_launch_type";
    public static final String hot = "hot";
    public static final String cold = "cold";
    public static final String appLaunchTime = "app_launch_time";
    public static final String pinResultLat2 = "pin_result_lat2";
    public static final String pinResultLng2 = "pin_result_lng2";
    public static final String pinResultLat3 = "pin_result_lat3";
    public static final String pinResultLng3 = "pin_result_lng3";

    public static final String mapInitializeTime = "map_initialize_time";
    public static final String internalMapInitializedTime = "internal_map_initialized_time";
    public static final String mapCreateTime = "map_create_time";
    public static final String addProductidTime = "add_productid_time";
    public static final String locationpoiRequestTime = "locationpoi_request_time";
    public static final String locationpoiResponseCode = "locationpoi_response_code";
    public static final String locationpoiResponseTime = "locationpoi_response_time";
    public static final String locFirstErrTime = "loc_first_err_time";
    public static final String locFirstErrCode = "loc_first_err_code";
    public static final String mapfragmentCreateTime = "mapfragment_create_time";
    public static final String mainactivityCreateTime = "mainactivity_create_time";
    public static final String mainactivityOnstartTime = "mainactivity_onstart_time";
    public static final String splashStartTime = "splash_start_time";

    /**
     * Created on first getInstance call; being public, it can also be read or replaced directly.
     */
    public static MapTimingTracker instance;
    /**
     * Set once the event has been tracked, so later reportMapElementShow calls send nothing; only
     * reset clears it.
     */
    public boolean reported = false;
    /**
     * Holds Long times, Double coordinates, Integer codes, a String launch type and Integer -1
     * placeholders, depending on the key.
     */
    public Map<String, Object> attributes = new HashMap<>();

    /**
     * Synchronized on the class so that two first callers cannot each build their own tracker.
     */
    public synchronized static MapTimingTracker getInstance() {
        if (instance == null) instance = new MapTimingTracker();
        return instance;
    }

    /**
     * Stamps any caller-chosen key with the current time and keeps the first stamp:
     * recordEvent(mapfragmentCreateTime) at 1000 and again at 1500 leaves 1000. The log line is
     * still written on both calls.
     */
    public synchronized void recordEvent(String event) {
        long now = System.currentTimeMillis();
        LogUtil.log("Track", "%s=%s", new Object[]{event, now});
        if (!attributes.containsKey(event)) {
            attributes.put(event, now);
        }
    }

    /**
     * The lng key alone guards all three writes, so a second call, even with other coordinates, is
     * ignored.
     */
    public synchronized void recordLocFirstShow(double lng, double lat) {
        if (attributes.get(locFirstShowLng) == null) {
            attributes.put(locFirstShowLng, lng);
            attributes.put(locFirstShowLat, lat);
            attributes.put(locFirstShowTime, System.currentTimeMillis());

        }
    }

    /**
     * Unlike most recorders here, takes the time from the caller rather than from the clock.
     */
    public synchronized void recordPinRequest(double lng, double lat, long timestamp) {
        if (attributes.get(pinRequestLng) == null) {
            attributes.put(pinRequestLng, lng);
            attributes.put(pinRequestLat, lat);
            attributes.put(pinRequestTime, timestamp);
        }
    }

    /**
     * Keeps the first state code together with its point and the caller-supplied time.
     */
    public synchronized void recordPinResponse(double lng, double lat, int state, long timestamp) {
        if (attributes.get(pinResponseLng) == null) {
            attributes.put(pinResponseLng, lng);
            attributes.put(pinResponseLat, lat);
            attributes.put(pinResponseState, state);
            attributes.put(pinResponseTime, timestamp);
        }
    }

    /**
     * Records only once but reports on every call; since reportMapElementShow sends only while
     * reported is false, the first annotation update is what sends the event. Within this class it
     * is the only caller of reportMapElementShow.
     */
    public synchronized void recordAnnotationUpdate(double lng, double lat, long timestamp) {
        if (attributes.get(annotationUpdateLng) == null) {
            attributes.put(annotationUpdateLng, lng);
            attributes.put(annotationUpdateLat, lat);
            attributes.put(annotationUpdateTime, timestamp);
        }
        // Runs after the guarded writes, so the event sent on the first call already holds this
        // update's values.
        reportMapElementShow();
    }


    public synchronized void checkState() {
        if (attributes == null) return;
    }


    /**
     * Fills each of ten step-time keys with -1 when absent, so the event always carries them, then
     * tracks it unless already reported. The placeholders stay in the map, so recorders guarded by
     * those keys, such as recordMapShow, are ignored afterwards until reset.
     */
    public synchronized void reportMapElementShow() {
        //初始化
        if (attributes.get(mapCreateTime) == null) {
            attributes.put(mapCreateTime, -1);
        }
        if (attributes.get(mapInitializeTime) == null) {
            attributes.put(mapInitializeTime, -1);
        }
        if (attributes.get(locFirstShowTime) == null) {
            attributes.put(locFirstShowTime, -1);
        }
        if (attributes.get(mapShowTime) == null) {
            attributes.put(mapShowTime, -1);
        }
        if (attributes.get(pinRequestTime) == null) {
            attributes.put(pinRequestTime, -1);
        }
        if (attributes.get(pinResponseTime) == null) {
            attributes.put(pinResponseTime, -1);
        }
        if (attributes.get(annotationUpdateTime) == null) {
            attributes.put(annotationUpdateTime, -1);
        }
        if (attributes.get(addProductidTime) == null) {
            attributes.put(addProductidTime, -1);
        }
        if (attributes.get(locFirstErrTime) == null) {
            attributes.put(locFirstErrTime, -1);
        }
        if (attributes.get(internalMapInitializedTime) == null) {
            attributes.put(internalMapInitializedTime, -1);
        }


        // reported is set only after trackEvent returns, so if tracking throws the flag stays
        // false and a later call sends again.
        if (!reported) {
            Event traceEvent = Omega.newEvent("map_element_show_time");
            traceEvent.putAllAttrs(attributes);
            traceEvent.putNetType();
            Omega.trackEvent(traceEvent);
            reported = true;
        }
    }

    /**
     * Clearing both the map and the flag allows a new round of first-write recording and one more
     * event.
     */
    public synchronized void reset() {
        attributes.clear();
        reported = false;
    }

    /**
     * The type key guards both writes, so only the first launch type and its time are kept.
     */
    public synchronized void recordAppLaunch(String launchType) {
        if (attributes.get(appLaunchType) == null) {
            attributes.put(appLaunchType, launchType);
            attributes.put(appLaunchTime, System.currentTimeMillis());
        }
    }

    /**
     * The first response code and its arrival time win; later codes are dropped.
     */
    public synchronized void recordLocationpoiResponse(int code) {
        if (attributes.get(locationpoiResponseCode) == null) {
            attributes.put(locationpoiResponseCode, code);
            attributes.put(locationpoiResponseTime, System.currentTimeMillis());
        }
    }

    public synchronized void recordMapVendor(int vendor) {
        if (attributes.get(mapVendor) == null) {
            attributes.put(mapVendor, vendor);
        }
    }


    /**
     * Guarded by productid rather than addProductidTime, so it still writes after a report has set
     * that time to -1 and replaces the placeholder.
     */
    public synchronized void recordProductId(int id) {
        if (attributes.get(productid) == null) {
            attributes.put(productid, id);
            attributes.put(addProductidTime, System.currentTimeMillis());
        }
    }

    /**
     * Like recordProductId, guarded by the code key, so a -1 time left by an earlier report is
     * overwritten here.
     */
    public synchronized void recordLocFirstError(int errcode) {
        if (attributes.get(locFirstErrCode) == null) {
            attributes.put(locFirstErrCode, errcode);
            attributes.put(locFirstErrTime, System.currentTimeMillis());
        }
    }

    /**
     * Guarded by the latitude key only; recordPinResult2 and recordPinResult3 repeat this for
     * their own key pairs.
     */
    public synchronized void recordPinResult1(double lng, double lat) {
        if (attributes.get(pinResultLat1) == null) {
            attributes.put(pinResultLat1, lat);
            attributes.put(pinResultLng1, lng);
        }
    }

    public synchronized void recordPinResult2(double lng, double lat) {
        if (attributes.get(pinResultLat2) == null) {
            attributes.put(pinResultLat2, lat);
            attributes.put(pinResultLng2, lng);
        }
    }

    public synchronized void recordPinResult3(double lng, double lat) {
        if (attributes.get(pinResultLat3) == null) {
            attributes.put(pinResultLat3, lat);
            attributes.put(pinResultLng3, lng);
        }
    }

    /**
     * Guarded by mapShowTime itself, so once a report has stored -1 there this call has no effect
     * until reset.
     */
    public synchronized void recordMapShow() {
        if (attributes.get(mapShowTime) == null) {
            attributes.put(mapShowTime, System.currentTimeMillis());
        }
    }

    public synchronized void recordMapInitialize() {
        if (attributes.get(mapInitializeTime) == null) {
            attributes.put(mapInitializeTime, System.currentTimeMillis());
        }
    }

    /**
     * Same guard as recordMapInitialize: the time key itself, so a -1 written by a report blocks
     * it as well.
     */
    public synchronized void recordMapCreate() {
        if (attributes.get(mapCreateTime) == null) {
            attributes.put(mapCreateTime, System.currentTimeMillis());
        }
    }



}
