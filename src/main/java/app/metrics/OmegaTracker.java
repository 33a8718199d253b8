package app.metrics;

import com.didichuxing.omega.sdk.Omega;

import java.util.HashMap;
import java.util.Map;

/**
 * Omega event tracker
 */
public final class OmegaTracker {

    public static final String PLATFORM = "android";

    /**
     * Tracks the given event with optional paramters.
     *
     * @param eventName event name
     * @param params optional params
     */
    public static void trackEvent(String eventName, Map<String, Object> params) {
        Omega.trackEvent(eventName, params);
    }

    /**
     * Tracks the given event with one parameter.
     *
     * @param eventName event name
     * @param key first parameter key
     * @param value first parameter value
     */
    public static void trackKeyValue(String eventName, String key, String value) {
        // Wraps the single pair in a fresh map so one-parameter events take the same path as
        // trackEvent; HashMap accepts a null key.
        Map<String, Object> params = new HashMap<>();
        params.put(key, value);
        trackEvent(eventName, params);
    }
}
