/*
 * Holds one process-wide Source in a static field, so the code that registers a supplier through
 * setSource and the code that reads it through getSource share the same instance.
 */
package app.bridge;

import android.content.Context;

import java.util.HashMap;

/**
 * Static slot holding the supplier of extras.
 */
public class ExtrasHolder {
    /**
     * Null until setSource runs, and each later call replaces the stored Source.
     */
    public static Source source;

    public static void setSource(final Source function) {
        source = function;
    }

    public static Source getSource() {
        return source;
    }

    public interface Source {
        HashMap<String, Object> loadExtras(Context context);
    }
}
