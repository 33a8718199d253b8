package com.sdk.poibase;

import android.app.Activity;

/**
 * Stand-in for the POI SDK's host callback: the host signs the user in when asked.
 */
public interface AddressManagerCallback {
    void login(Activity activity, double lat, double lng, String packageName);
}
