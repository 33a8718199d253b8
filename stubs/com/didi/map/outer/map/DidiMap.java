package com.didi.map.outer.map;

import android.view.View;

import com.didi.map.outer.model.MapLocator;

/**
 * Stand-in for the navigation map SDK's map; only its info-window adapter type is used here.
 */
public final class DidiMap {

    public interface MultiPositionInfoWindowLocatorAdapter {
        View getInfoContents(MapLocator locator);

        View[] getInfoWindow(MapLocator locator);

        View[] getOverturnInfoWindow(MapLocator locator);
    }
}
