/*
 * Three calls expose the pending POI, whether the camera has yet to reach it, and a hook to call
 * once it has.
 */
package poiselect;

import com.sdk.poibase.model.RpcPoi;

/**
 * The POI-select page's current POI, waiting for the camera to reach it.
 */
public interface PoiHolder {
    RpcPoi getPoi();

    boolean isWaitingForCamera();

    void onCameraReached();
}
