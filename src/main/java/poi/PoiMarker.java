/*
 * Handles a tap on a POI marker. onMarkerClicked runs the base handling, then posts the rest
 * through ThreadHelper, so dispatchClick and handleClick run later rather than inside the click
 * callback. handleClick builds a LatLng from the POI's base_info, reports the click to
 * PoiClickHelper with the global config and the fixed labels "click_poi" and "frontend", logs it,
 * and moves the camera of mapPresenter's map to that point.
 */
package poi;

import app.poisearch.CameraMover;
import logging.PoiLog;

import com.didi.common.map.model.LatLng;
import com.didi.sdk.map.common.base.model.HpCommonPoiMarker;
import com.didi.sdk.util.ThreadHelper;
import com.sdk.poibase.model.RpcPoi;

import appconfig.GlobalConfigHolder;
import marker.BaseMarker;
import markerdata.PoiMarkerItem;
import presenter.MapPresenter;

public class PoiMarker extends BaseMarker {

    public MapPresenter mapPresenter;
    public PoiConfig config;

    /**
     * mapProxy is passed to the base class and also kept in mapPresenter, because handleClick
     * needs it for the camera move.
     */
    public PoiMarker(MapPresenter mapProxy, HpCommonPoiMarker marker, PoiConfig config) {
        super(mapProxy, marker);
        this.mapPresenter = mapProxy;
        this.config = config;
    }

    public static void dispatchClick(PoiMarker handler, PoiMarkerItem item) {
        handler.handleClick(item);
    }

    @Override
    public void onMarkerClicked(PoiMarkerItem item) {
        super.onMarkerClicked(item);
        ThreadHelper.post(new Runnable() {
            @Override
            public void run() {
                dispatchClick(PoiMarker.this, item);
            }
        });
    }

    public final void handleClick(PoiMarkerItem item) {
        // The position is built once and used for both the click report and the camera move, so
        // both get the same point.
        LatLng position = new LatLng(item.getPoi().base_info.lat, item.getPoi().base_info.lng);
        PoiClickHelper.getInstance().onPoiClick(item.getPoi(), true, position, GlobalConfigHolder.getInstance().getConfig(), "click_poi", "frontend");
        RpcPoi poi = item.getPoi();
        PoiLog.logInfo("SearchRDMarkClickListener", "rdmarkeronclick click_rec move to %s",
                poi == null ? "no_start" : poi.toString());
        CameraMover.moveCamera(mapPresenter.getMap(), position, true);
    }


}
