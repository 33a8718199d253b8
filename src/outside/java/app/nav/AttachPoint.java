/*
 * Carries one located position and its snap onto the route: raw and processed locations, the
 * attached point, offset, direction, bearing, speed and timing values, plus the snapped index of
 * the previous frame.
 */
package app.nav;

import com.didi.map.outer.model.LatLng;

/**
 * route attach point info
 */
public class AttachPoint {
    /**
     * is attached to route point.
     */
    public boolean validAttach;

    public LatLng rawLocation;

    public LatLng location;

    public LatLng attachedPoint;

    public float offset;

    public float direction;

    public double lateralOffset;

    /**
     * 速度
     */
    public float speed;


    public long timestamp;

    public long startTime;

    public long endTime;

    public float bearing;

    /**
     * 上一帧定位的吸点index
     */
    public int prePointIndex = -1;

    @Override
    public String toString() {
        // The text covers only validAttach, location, attachedPoint, prePointIndex and direction,
        // and leaves out rawLocation, the offsets, speed, bearing and the times.
        StringBuilder builder = new StringBuilder();
        builder.append("[");
        builder.append("isValidAttach");
        builder.append(":");
        builder.append(validAttach);
        builder.append(" ");
        builder.append("location");
        builder.append(":");
        builder.append("(").append(location).append(")");
        builder.append(",");

        builder.append("attached");
        builder.append(":");
        builder.append("(").append(attachedPoint).append(")");
        builder.append(",");
        builder.append("prePointIndex");
        builder.append(":");
        builder.append(prePointIndex);
        builder.append(",");

        builder.append("direction");
        builder.append(":");
        builder.append(direction);
        builder.append("]");
        return builder.toString();
    }
}
