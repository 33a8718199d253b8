package com.didi.nav.sdk.driver.utils;

import android.util.Log;

/**
 * Stand-in for the navigation SDK's driver helpers: the fee bubble's first show is only logged.
 */
public class DriverNavUtils {

    public static void onFeeLabelBubbleShown(String sourceTag) {
        Log.i("DriverNavUtils", "fee label bubble shown, source " + sourceTag);
    }
}
