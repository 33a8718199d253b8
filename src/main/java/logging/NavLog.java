/*
 * Sends navigation info and error lines to Android's Log under the caller's tag.
 */
package logging;

import android.util.Log;

/**
 * Log of the navigation pieces.
 */
public class NavLog {

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }
}
