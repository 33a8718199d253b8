/*
 * Compares coordinates exactly or within a small per-axis tolerance, and computes great-circle
 * distance with the spherical law of cosines scaled by EARTH_RADIUS.
 */
package app.departure;

import com.didi.common.map.model.LatLng;

public class GeoUtils {

	public static double EARTH_RADIUS = 6370693.5;
	public static double DEG_TO_RAD = 0.01745329252;

	public static boolean isSameLatLng(LatLng latLng1, LatLng latLng2) {
        return latLng1 != null && latLng2 != null && latLng1.latitude == latLng2.latitude && latLng1.longitude == latLng2.longitude;
    }

	public static boolean isSameLocation(LatLng latLng1, LatLng latLng2) {
		if(latLng1 == null || latLng2 == null){
			return false;
		}
		return isCloseEnough(latLng1.latitude,latLng2.latitude) && isCloseEnough(latLng1.longitude,latLng2.longitude);
	}

	/**
	 * 球面余弦公式计算两点间距离
	 */
	public static double calculateDistance(double lng1, double lat1, double lng2, double lat2) {
		// Arguments come longitude first, then latitude, for each point. The result is in
		// EARTH_RADIUS units, and two identical points give cosAngle = 1, so the distance is 0.
		double radLat1 = lat1 * DEG_TO_RAD;
		double radLng2 = lng2 * DEG_TO_RAD;
		lat2 *= DEG_TO_RAD;
		lng1 *= DEG_TO_RAD;
		double cosAngle = Math.sin(radLat1) * Math.sin(lat2) + (Math.cos(radLat1) * Math.cos(lat2) * Math.cos((radLng2 - lng1)));
		double bound = 1.0D;
		// Rounding can push cosAngle just outside [-1, 1], where Math.acos returns NaN, so
		// clamping keeps the result finite.
		if (!(cosAngle > 1.0D)) {
			bound = -1.0D;
			if (cosAngle < -1.0D) {
				cosAngle = bound;
			}
		} else {
			cosAngle = bound;
		}

		return EARTH_RADIUS * Math.acos(cosAngle);
	}

	public static boolean isCloseEnough(double first, double second) {
		// The tolerance of about 1e-5 degrees applies to each axis on its own, so latitudes 30.0
		// and 30.000009 count as equal.
		return Math.abs(first - second) <= 9.999999747378752E-6D;
	}

}
