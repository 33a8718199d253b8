/*
 * Passes every message straight to the platform log at debug level.
 */
package poi;

import android.util.Log;

/**
 * Debug log of the map pieces.
 */
public class MapLog {

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }
}
