/*
 * Contract for the map view that shows a searched POI marker. It covers placing the marker with a
 * title, icon, animation, centering and zoom; adding, finding and removing overlays and bubbles;
 * readiness and in-view checks; selecting a POI; refreshing or clearing markers; and start/stop
 * lifecycle calls.
 */
package poi;

import com.didi.common.map.model.LatLng;
import com.didi.common.map.model.MarkerIcon;
import com.didi.sdk.map.common.base.BaseOverlay;
import com.didi.sdk.map.common.base.bubble.BaseBubble;
import com.sdk.poibase.model.RpcPoi;

import java.util.List;

import app.map.core.MapOverlay;

/**
 * 地图上面的查询点marker相关
 */
public interface PoiMapView {

    /**
     * zoomLevel is a boxed Float, so callers may pass null.
     */
    void showMarker(LatLng latLng, String title, MarkerIcon arrowIcon, boolean isAnimator, boolean moveToCenter, Float
            zoomLevel);

    void setPoi(RpcPoi addressResult);

    void setVisible(boolean visible);

    void showToast(String s);

    <T extends BaseBubble> T findBubble(Class<T> clazz, String key);

    void removeOverlay(BaseOverlay baseOverlay);

    boolean isInView(LatLng location);

    public boolean isMapReady();

    public boolean isLoaded();

    public void addOverlay(BaseOverlay bubble);

    public void selectPoi(RpcPoi poi, String flag);

    public void updateMarkers(MarkerIcon icon, LatLng latLng, List<MapOverlay> overlayList);

    public void clearMarkers();

    public void start();

    public void stop();

}
