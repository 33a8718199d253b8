package poi;

/**
 * Settings of a POI marker; none are read yet.
 */
public class PoiConfig {
}
