/*
 * Plain data holder for one point sample: a GeoPoint with speed, heading, turn type, lane,
 * timestamp, road level and name, zoom, status, distance and a nearest point. It also carries
 * integer constants 0 to 4, plus a second set of 0 and 1.
 */
package navigation;

import com.didi.map.core.point.GeoPoint;

public class RoutePoint {
    public static final int C_0 = 0;
    public static final int C_1 = 1;
    public static final int C_2 = 2;
    public static final int C_3 = 3;
    public static final int C_4 = 4;
    public GeoPoint point;
    public int speed;
    public int heading;
    public int turnType;
    public int lane;

    public long timestamp;
    public int roadLevel;
    public String roadName;
    public int zoom;
    public int status;
    public int distance;
    public static final int C_0_ALT = 0;
    public static final int C_1_ALT = 1;
    public GeoPoint nearestPoint;
}
