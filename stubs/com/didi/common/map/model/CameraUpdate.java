package com.didi.common.map.model;

/**
 * Stand-in for the map SDK's camera update: a new center and, unless NaN, a new zoom.
 */
public class CameraUpdate {
    final LatLng target;
    final double zoom;

    CameraUpdate(LatLng target, double zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    /** The camera position this update leads to from the current one. */
    public CameraPosition apply(CameraPosition from) {
        return new CameraPosition(target, Double.isNaN(zoom) ? from.zoom : zoom);
    }
}
