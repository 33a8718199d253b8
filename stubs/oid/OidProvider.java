// Stand-in for the device-id SDK's OidProvider: one random id for this install, kept in the app's preferences.
package oid;

import android.content.SharedPreferences;

import com.didi.sdk.business.api.ContextProviderService;

import java.util.UUID;

public final class OidProvider {
    private static final OidProvider INSTANCE = new OidProvider();

    public static OidProvider getInstance() {
        return INSTANCE;
    }

    public synchronized String getOid() {
        SharedPreferences prefs = ContextProviderService.getInstance().appContext.getSharedPreferences("oid", 0);
        String oid = prefs.getString("oid", null);
        if (oid == null) {
            oid = UUID.randomUUID().toString();
            prefs.edit().putString("oid", oid).apply();
        }
        return oid;
    }
}
