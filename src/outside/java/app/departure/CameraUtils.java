/*
 * Wraps camera moves on a map and schedules a delayed check that ends a departure's loading state
 * once the marker's animation finishes over it. moveCamera does the moving, and animateCamera only
 * delegates to it. scheduleMarkerFinish moves nothing: on a later task it compares the map centre
 * with the departure's coordinates, using the per-axis tolerance of GeoUtils.isSameLocation.
 */
package app.departure;

import com.didi.common.map.Map;
import com.didi.common.map.model.LatLng;
import com.didi.common.map.model.CameraUpdateFactory;
import com.didi.sdk.map.mappoiselect.hpdeparturemarker.HpDepartureMarker;
import com.didi.sdk.map.mappoiselect.widget.DepartureMarkerView;
import com.didi.sdk.util.DelayedTaskRunner;

import logging.LogService;
import model.DepartureModel;

public class CameraUtils {

    public static final String logTag = "sixtyfourbctocloji";

    /**
     * 移动地图的封装；
     */
    public static void moveCamera(
            final Map map, LatLng latlng, boolean animate, boolean curPage18) {
        if (latlng == null || map == null) {
            return;
        }
        // Stopping any running animation first keeps an earlier animation from continuing after
        // this move or competing with it.
        map.stopAnimation();
        if (animate) {
            LogService.getLogger(logTag).info(
                    "animateCamera " + latlng);
            final LatLng beforeLatLng = map.getCameraPosition().target;
            LogService.getLogger(logTag).info(
                    "map center before moveCamera:" + beforeLatLng);
            // curPage18 sets zoom 18 together with the new centre. Otherwise only the target
            // changes and the current zoom is kept. The animation runs for 100 ms with no
            // completion callback.
            if (curPage18) {
                map.animateCamera(
                        CameraUpdateFactory.newLatLngZoom(latlng, 18f),
                        100, null);
            } else {
                map.animateCamera(
                        CameraUpdateFactory.newLatLng(latlng),
                        100, null);
            }
            LatLng afterLatLng = map.getCameraPosition().target;
            LogService.getLogger(logTag).info(
                    "map center after moveCamera:" + afterLatLng);

        } else {//直接移动镜头
            if (curPage18) {
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(latlng, 18f));
            } else {
                map.moveCamera(CameraUpdateFactory.newLatLng(latlng));
            }
        }

    }

    public static void animateCamera(
            final Map map, LatLng latlng) {
        // Always animated, and never forces zoom 18.
        moveCamera(map,latlng,true,false);
    }



    /**
     * 延迟waitFinish毫秒后，在起点marker动画结束时，
     * 若地图中心仍在起点位置上，结束起点的等待状态；
     */
    public static void scheduleMarkerFinish(
            final Map map, final HpDepartureMarker departureMarker, final DepartureModel departure, long waitFinish) {

            // waitFinish is the delay in milliseconds before the marker is asked for its finish
            // callback. If the marker is null, the task does nothing.
            DelayedTaskRunner.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (departureMarker != null) {
                        departureMarker.sixtyfourvnlxawen(new DepartureMarkerView.sixtyfourvxrmi_2() {
                            @Override
                            public void onFinish() {
                                //确认位置没有变化后才去执行
                                LatLng departurePos = new LatLng(departure.getPoi().base_info.lat, departure.getPoi().base_info.lng);
                                LatLng mapCenter = map.getCameraPosition().target;//地图中心
                                // Loading stops only if the map centre is still within tolerance
                                // of the departure and the departure is still loading. If the map
                                // was dragged away in the meantime, the state is left untouched.
                                if (mapCenter != null && GeoUtils.isSameLocation(departurePos, mapCenter) && departure.isLoading()) {
                                    departure.stopLoading();
                                }
                            }
                        });
                    }
                }
            }, waitFinish);

    }
}
