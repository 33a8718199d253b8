/*
 * Keeps a single Provider in a static field, so any caller holding a Context can check isActive,
 * gather parameters with collectParams, or ask for a refresh.
 */
package app.bridge;

import android.content.Context;

import java.util.HashMap;

/**
 * Static slot holding the parameter provider.
 */
public class ProviderHolder {
    /**
     * getProvider returns null until setProvider has run, and each set replaces the previous
     * Provider.
     */
    public static Provider provider;

    public static void setProvider(final Provider value) {
        ProviderHolder.provider = value;
    }

    public static Provider getProvider() {
        return provider;
    }

    public interface Provider {
        boolean isActive(Context context);

        HashMap<String, Object> collectParams(Context context);

        void refresh(Context context);
    }
}
