package com.didi.map.outer.model;

import android.view.View;

import com.didi.map.outer.map.DidiMap;

/**
 * Plain stand-in for the navigation map SDK's locator (the car's position mark; a renderer, not
 * rebuilt): it keeps its info-window adapter and whether the window shows, and hands out the views
 * the adapter gives while it shows.
 */
public class MapLocator {

    private DidiMap.MultiPositionInfoWindowLocatorAdapter adapter;
    private boolean infoWindowVisible;

    public void setInfoWindowAdapter(DidiMap.MultiPositionInfoWindowLocatorAdapter adapter) {
        this.adapter = adapter;
    }

    public void setInfoWindowVisible(boolean visible, int position) {
        infoWindowVisible = visible;
    }

    /** The info-window views on screen: none while hidden or without an adapter. */
    public View[] getShownInfoWindow() {
        return infoWindowVisible && adapter != null ? adapter.getInfoWindow(this) : null;
    }
}
