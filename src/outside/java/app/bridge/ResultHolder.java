/*
 * Keeps one Listener in a static field that each setListener call replaces and getListener returns
 * as stored.
 */
package app.bridge;

/**
 * Static slot holding the result listener.
 */
public class ResultHolder {
    /**
     * Null until setListener is called.
     */
    public static Listener listener;

    public static void setListener(final Listener listener) {
        ResultHolder.listener = listener;
    }

    public static Listener getListener() {
        return listener;
    }

    public interface Listener {
        void onResult(kd.ResultData result);
    }
}
