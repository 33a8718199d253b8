/*
 * getLogger builds a new Logger on every call. A Logger only writes info lines to Android's Log
 * under its tag.
 */
package logging;

import android.util.Log;

/**
 * Hands out a logger per tag.
 */
public class LoggerProvider {

    public static class Logger {
        private final String tag;

        Logger(String tag) {
            this.tag = tag;
        }

        public void info(String msg) {
            Log.i(tag, msg);
        }
    }

    public static Logger getLogger(String tag) {
        return new Logger(tag);
    }
}
