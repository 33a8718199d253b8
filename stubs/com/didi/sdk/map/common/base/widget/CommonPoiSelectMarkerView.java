package com.didi.sdk.map.common.base.widget;

/**
 * Stand-in for the map SDK's POI-select pin view; only its finish callback is used here.
 */
public class CommonPoiSelectMarkerView {

    public interface OnFinishListener {
        void onFinish();
    }
}
