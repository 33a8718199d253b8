/*
 * Coordinate helpers: a great-circle distance in metres, the coordinate-system name for a map
 * vendor, and tests for whether two positions or pois are near or identical.
 */
package app.poisearch;

import com.didi.common.map.MapVendor;
import com.didi.common.map.model.LatLng;
import com.sdk.poibase.model.RpcPoi;

public class GeoUtils {

    // 地球半径，单位为米
    public static double earthRadiusMeters = 6370693.5;

    // 角度-弧度换算常量 (角度 * degToRad = 弧度)
    public static double degToRad = 0.01745329252;

    /**
     * Tolerance in degrees, applied separately to latitude and longitude by isCloseEnough; 0.00001
     * degrees of latitude is roughly 1.1 m.
     */
    private static final float THRESHOLD = 0.00001f;

    /**
     * 计算两个点之间的距离，单位为米
     */
    public static double distanceMeters(double lo1, double la1, double lo2, double la2) {
        // Arguments are longitude first, then latitude. For two equator points one degree of
        // longitude apart, cosa = cos(0.01745), a = 0.01745 rad, giving about 111,190 m.
        double ang1 = la1 * degToRad;
        double ang2 = la2 * degToRad;
        double lo = Math.cos(lo1 * degToRad - lo2 * degToRad);

        double cosa = Math.sin(ang1) * Math.sin(ang2) + Math.cos(ang1) * Math.cos(ang2) * lo;
        // Rounding can push cosa just outside [-1, 1], where Math.acos returns NaN; clamping keeps
        // identical or opposite points at 0 or half the circumference.
        if (cosa > 1) {
            cosa = 1.0;
        } else if (cosa < -1) {
            cosa = -1.0;
        }

        double a = Math.acos(cosa);

        return a * earthRadiusMeters;
    }

    public static String getCoordType(MapVendor mapType) {
        // Only GOOGLE maps to wgs84; every other vendor, null included, gets gcj02.
        return mapType == MapVendor.GOOGLE ? "wgs84" : "gcj02";
    }

    /**
     * 是否是接近的坐标
     */
    public static boolean isNearLatLng(LatLng latLng1, LatLng latLng2) {
        if (latLng1 == null || latLng2 == null) {
            return false;
        }
        return isCloseEnough(latLng1.latitude, latLng2.latitude)
                && isCloseEnough(latLng1.longitude, latLng2.longitude);
    }

    public static boolean isCloseEnough(double d1, double d2) {
        return Math.abs(d1 - d2) <= THRESHOLD;
    }

    /**
     * 是否是相同的坐标
     */
    public static boolean isSameLatLng(LatLng latLng1, LatLng latLng2) {
        if (latLng1 == null || latLng2 == null) {
            return false;
        }
        // Exact double comparison, unlike isNearLatLng, so a difference in the last bit counts as
        // a different point.
        return (latLng1.latitude == latLng2.latitude) && (latLng1.longitude == latLng2.longitude);
    }

    /**
     * 是否是相同的poi
     */
    public static boolean isSameLocation(RpcPoi poi1, RpcPoi poi2) {
        if (poi1 == null || !poi1.isValid() || poi2 == null || !poi2.isValid()) {
            return false;
        }
        LatLng latLng1 = new LatLng(poi1.base_info.lat, poi1.base_info.lng);
        LatLng latLng2 = new LatLng(poi2.base_info.lat, poi2.base_info.lng);
        return isSameLatLng(latLng1, latLng2);
    }

}
