package com.didi.common.map.model;

/**
 * Stand-in for the map SDK's camera position: the point at the center of the map and the zoom.
 */
public class CameraPosition {
    public final LatLng target;
    public final double zoom;

    public CameraPosition(LatLng target, double zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
