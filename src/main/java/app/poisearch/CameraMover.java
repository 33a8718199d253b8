/*
 * Moves a map camera to a coordinate, either at once or with a 100 ms animation, optionally also
 * setting the zoom, and can tell a PoiHolder when the camera has settled on its poi. Every move
 * method returns early on a null map or coordinate and calls stopAnimation first, so a new move
 * cancels any animation still running. notifyWhenCameraReachedPoi uses GeoUtils.isNearLatLng to
 * decide whether the map centre matches the poi.
 */
package app.poisearch;

import poi.MapLog;

import com.didi.common.map.Map;
import com.didi.common.map.model.CameraUpdateFactory;
import com.didi.common.map.model.LatLng;
import com.didi.sdk.map.common.base.model.HpCommonPoiMarker;
import com.didi.sdk.map.common.base.widget.CommonPoiSelectMarkerView;
import com.didi.sdk.util.DelayedTaskRunner;

/**
 * 地图移动相关的工具方法
 */
public class CameraMover {

    /**
     * Log tag shared by every logging call in this class.
     */
    public static final String TAG = "sixtyfourvnlxawen";

    /**
     * 延迟后等待poi标记动画结束，地图中心接近poi时通知poiHolder
     */
    public static void notifyWhenCameraReachedPoi(final Map map, final HpCommonPoiMarker poiMarker, final poiselect.PoiHolder poiHolder, long delayMillis) {
        // The listener is only attached once delayMillis milliseconds have passed, so a marker
        // animation that finishes before then does not trigger the check.
        DelayedTaskRunner.postDelayed(new Runnable() {
            @Override
            public void run() {
                // With a null marker no listener is attached, so this call never notifies the
                // holder.
                if (poiMarker == null) {
                    return;
                }

                poiMarker.setOnFinishListener(new CommonPoiSelectMarkerView.OnFinishListener() {

                    @Override
                    public void onFinish() {
                        // The poi position is read when the marker animation ends, not when the
                        // task was posted, so it reflects the poi held at that moment.
                        LatLng latLng = new LatLng(poiHolder.getPoi().base_info.lat, poiHolder.getPoi().base_info.lng);

                        // 地图中心已接近poi时才通知
                        LatLng target = map.getCameraPosition().target;
                        if (target != null && GeoUtils.isNearLatLng(latLng, target)) {
                            // onCameraReached runs only while the holder reports that it is
                            // waiting for the camera; a finish event at any other time is ignored.
                            if (poiHolder.isWaitingForCamera()) {
                                poiHolder.onCameraReached();
                            }
                        }
                    }
                });

            }
        }, delayMillis);
    }

    /**
     * With enter false the camera jumps without animation and keeps its zoom; with enter true it
     * animates over 100 ms and logs the centre taken before the move.
     */
    public static void moveCamera(final Map map, final LatLng latLng, boolean enter) {
        if (latLng == null || map == null) {
            return;
        }
        map.stopAnimation();
        if (!enter) {
            map.moveCamera(CameraUpdateFactory.newLatLng(latLng));
            return;
        }

        LatLng targetBefore = map.getCameraPosition().target;
        map.animateCamera(CameraUpdateFactory.newLatLng(latLng), 100, null);
        MapLog.debug(TAG, "map center before moveCamera--target：" + targetBefore + "--- latLng：" + latLng);
    }

    /**
     * Zoom used by moveCameraMaybeZoom when zoom is true, and by moveCameraWithZoomLevel for
     * non-animated moves whose zoom is not above 0.
     */
    private static final float ZOOM = 18f;

    /**
     * 动画移动地图
     */
    public static void animateCamera(Map map, LatLng latLng) {
        moveCameraMaybeZoom(map, latLng, true, false);
    }

    /**
     * Works like moveCamera, except that zoom true also sets the zoom to ZOOM, and the animated
     * path logs the centre both before and after the animation is started.
     */
    public static void moveCameraMaybeZoom(Map map, LatLng latLng, boolean enter, boolean zoom) {
        if (latLng == null || map == null) {
            return;
        }
        map.stopAnimation();
        if (!enter) {
            if (zoom) {
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, ZOOM));
            } else {
                map.moveCamera(CameraUpdateFactory.newLatLng(latLng));
            }
            return;
        }
        logging.LoggerProvider.getLogger(TAG).info("animateCamera " + latLng);
        LatLng targetBefore = map.getCameraPosition().target;
        logging.LoggerProvider.getLogger(TAG).info("map center before moveCamera:" + targetBefore);

        int duration = 100;
        if (zoom) {
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, ZOOM), duration, null);
        } else {
            map.animateCamera(CameraUpdateFactory.newLatLng(latLng), duration, null);
        }
        LatLng targetAfter = map.getCameraPosition().target;
        logging.LoggerProvider.getLogger(TAG).info("map center after moveCamera:" + targetAfter);
    }

    /**
     * 根据zoom 参数移动地图
     *
     * @param zoom    动画移动时，大于0则使用该值，否则默认15.0f
     * @param animate 是否需要动画移动
     */
    public static void moveCameraWithZoomLevel(Map map, LatLng latLng, boolean animate, float zoom) {
        if (latLng == null || map == null) {
            return;
        }
        map.stopAnimation();
        if (!animate) {
            // The non-animated fallback is ZOOM (18), while the animated branch below falls back
            // to 15, so zoom 0 gives 18 without animation and 15 with it.
            if (zoom > 0) {
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom));
            } else {
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, ZOOM));
            }
            return;
        }

        int duration = 100;
        LatLng targetBefore = map.getCameraPosition().target;

        if (zoom > 0) {
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom), duration, null);
        } else {
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15.0f), duration,
                    null);
        }

        MapLog.debug(TAG, "map center before moveCamera--target：" + targetBefore + "--- latLng：" + latLng);
    }

}
