/*
 * Wraps a map marker and, in the constructor, routes the marker's clicks to onMarkerClicked. That
 * method does nothing here and is left for a subclass to override. The marker's tag must be a
 * PoiMarkerItem or null; any other tag makes the cast throw when the marker is clicked.
 */
package marker;

import com.didi.sdk.map.common.base.model.HpCommonPoiMarker;

import markerdata.PoiMarkerItem;
import presenter.MapPresenter;

/**
 * A POI marker on the map: a tap on it reaches onMarkerClicked with the item it was added for.
 */
public class BaseMarker {

    protected final MapPresenter mapProxy;
    protected final HpCommonPoiMarker marker;

    public BaseMarker(MapPresenter mapProxy, HpCommonPoiMarker marker) {
        this.mapProxy = mapProxy;
        this.marker = marker;
        marker.setOnClickListener(m -> onMarkerClicked((PoiMarkerItem) m.getTag()));
    }

    public void onMarkerClicked(PoiMarkerItem item) {
    }
}
