/*
 * String.format uses the default locale and throws when the pattern and its arguments do not
 * match.
 */
package logging;

import android.util.Log;

/**
 * Log of the POI pieces; the message is a String.format pattern with its arguments.
 */
public class PoiLog {

    public static void logInfo(String tag, String format, Object... args) {
        Log.i(tag, String.format(format, args));
    }
}
