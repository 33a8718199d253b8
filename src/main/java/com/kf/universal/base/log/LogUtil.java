/*
 * Thin wrappers around Android Log that pass the tag through unchanged; d and fi differ only in
 * log level.
 */
package com.kf.universal.base.log;

import android.util.Log;

public class LogUtil {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    /** Logs a line meant to be kept, at info level. */
    public static void fi(String tag, String msg) {
        Log.i(tag, msg);
    }
}
