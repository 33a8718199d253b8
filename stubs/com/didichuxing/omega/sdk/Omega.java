package com.didichuxing.omega.sdk;

import android.util.Log;

import java.util.Map;

/** Stand-in for the Omega analytics SDK: tracked events are written to the log. */
public class Omega {
    public static void trackEvent(String eventId, Map<String, Object> params) {
        Log.i("Omega", eventId + " " + params);
    }
}
