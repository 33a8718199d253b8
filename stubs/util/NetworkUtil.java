// Stand-in for the upgrade SDK's NetworkUtil: the active network's kind from ConnectivityManager.
package util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import com.didi.sdk.business.api.ContextProviderService;

public final class NetworkUtil {

    /** "WIFI", "MOBILE", "OTHER", or "NONE" when no network is up. */
    public static String getNetworkType() {
        ConnectivityManager cm = (ConnectivityManager) ContextProviderService.getInstance().appContext
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = cm == null ? null : cm.getNetworkCapabilities(cm.getActiveNetwork());
        if (caps == null) return "NONE";
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) return "WIFI";
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) return "MOBILE";
        return "OTHER";
    }
}
