/*
 * Holds one frame's action point and snapped-point data as plain public fields; copyPointFrom and
 * toString touch only pointIndex and actionLength.
 */
package app.nav;

/**
 * 当前时刻对应的动作点与吸点信息
 */
public class ActionPoint {
    public double distance;
    public int actionId;
    public int actionType;
    public int segmentId;
    public int actionLength;
    public int pointIndex;
    public float ratio;

    /**
     * Copies just pointIndex and actionLength, while distance, actionId, actionType, segmentId and
     * ratio keep their current values.
     */
    public void copyPointFrom(ActionPoint other) {
        pointIndex = other.pointIndex;
        actionLength = other.actionLength;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("[");
        builder.append("pointIndex");
        builder.append(":");
        builder.append(pointIndex);
        builder.append(",");

        builder.append("actionLength");
        builder.append(":");
        builder.append(actionLength);
        builder.append("]");
        return builder.toString();
    }
}
