/*
 * Holds the two strings exactly as they were passed, with no parsing or unit handling. Either may
 * be null, and toString then shows it as null.
 */
package navapi;

/**
 * Remaining distance and time of the trip as the navigation sends them, each with its unit.
 */
public class FeeLabelData {

    private final String distance;
    private final String duration;

    public FeeLabelData(String distance, String duration) {
        this.distance = distance;
        this.duration = duration;
    }

    public String getDistance() {
        return distance;
    }

    public String getDuration() {
        return duration;
    }

    @Override
    public String toString() {
        return "FeeLabelData{distance=" + distance + ", duration=" + duration + "}";
    }
}
