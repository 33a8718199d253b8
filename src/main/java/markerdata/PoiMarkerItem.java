/*
 * The POI reference is fixed at construction and may be null.
 */
package markerdata;

import com.sdk.poibase.model.RpcPoi;

/**
 * The POI that a marker on the map shows.
 */
public class PoiMarkerItem {

    private final RpcPoi poi;

    public PoiMarkerItem(RpcPoi poi) {
        this.poi = poi;
    }

    public RpcPoi getPoi() {
        return poi;
    }
}
