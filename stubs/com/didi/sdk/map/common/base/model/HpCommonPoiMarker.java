package com.didi.sdk.map.common.base.model;

import com.didi.common.map.Map;
import com.didi.common.map.model.LatLng;
import com.didi.sdk.map.common.base.widget.CommonPoiSelectMarkerView;

/**
 * Stand-in for the map SDK's POI marker (the map is a renderer, not rebuilt): the stand-in map keeps it
 * at a point with the data it was added for. A tap on it (click(), as the renderer reports one) goes
 * to its click listener; its pin animation ends whenever the camera stops moving, which runs the
 * finish listener.
 */
public class HpCommonPoiMarker {

    public interface OnClickListener {
        void onClick(HpCommonPoiMarker marker);
    }

    private final LatLng position;
    private final Object tag;
    private OnClickListener clickListener;
    private CommonPoiSelectMarkerView.OnFinishListener finishListener;

    public HpCommonPoiMarker(Map map, LatLng position, Object tag) {
        this.position = position;
        this.tag = tag;
        map.addMarker(this);
        map.addOnCameraChangeListener(cameraPosition -> {
            if (finishListener != null) {
                finishListener.onFinish();
            }
        });
    }

    public LatLng getPosition() {
        return position;
    }

    public Object getTag() {
        return tag;
    }

    public void setOnClickListener(OnClickListener listener) {
        clickListener = listener;
    }

    public void setOnFinishListener(CommonPoiSelectMarkerView.OnFinishListener listener) {
        finishListener = listener;
    }

    public void click() {
        if (clickListener != null) {
            clickListener.onClick(this);
        }
    }
}
