/*
 * Abstract location source whose subclasses implement requestUpdates to deliver timestamped fixes
 * to a ProviderListener, and that listener takes a NetLocationCallback through registerCallback
 * for network-location lists or error codes.
 */
package app.location;

import android.location.Location;

import com.didi.flp.data_structure.NetLocation;

import java.util.List;

public abstract class LocationProvider {

    public static final int TYPE_DEFAULT = 0;

    public interface NetLocationCallback {
        void onError(int errorCode);

        void onNetLocations(long timestamp, List<NetLocation> nets);
    }

    public interface ProviderListener {
        void onLocation(long timestamp, Location location);
        void registerCallback(NetLocationCallback callback);
    }

    public abstract void requestUpdates(ProviderListener listener);

}
