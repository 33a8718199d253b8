package geo.scale;

import java.text.DecimalFormat;

/**
 * Calculating geometric scaling value for a given latitude
 */

public class GeoScale {
    
    // Meters spanned by 180 degrees of longitude at the equator
    public static final double HALF_EQUATOR_METERS = 2.003750834E7;
    public final static int HALF_TURN_DEGREES = 180;
    
    /**
     * Returns a scale value given the size in pixels of the square for the result and a user provided value.
     * @param squareSizePixels    Size in pixels of the square.
     * @param userScale           Users provided scale.
     * @param latitude            The latitude in degrees of the position for which the scale is calculated.
     * @return                    The scale, limited to four decimals when possible.
     */
    public static double scaleForLatitude(float squareSizePixels, double userScale, double latitude) {
        // Degrees to radians. For example, 60 degrees gives about 1.0472 radians.
        double latitudeRadians = latitude * Math.PI / HALF_TURN_DEGREES;
        // Meters per degree of longitude at this latitude. At the equator this is about 111319.49;
        // at 60 degrees it halves to about 55659.75. Near the poles the cosine approaches zero, so
        // the scale grows very large.
        double proportionalSquareMeters = HALF_EQUATOR_METERS * Math.cos(latitudeRadians) / HALF_TURN_DEGREES;
        double bounds = squareSizePixels * userScale;
        // For example, a 256 pixel square with a user scale of 1 at the equator gives 256 /
        // 111319.49, which is about 0.0022997.
        double scale = bounds / proportionalSquareMeters;
        
        try {
            // limit decimal precision
            DecimalFormat df = new DecimalFormat("#.0000", new java.text.DecimalFormatSymbols(java.util.Locale.US));
            // The format always uses a dot separator and rounds half-even. For example, 0.0022997
            // becomes ".0023" and parses back as 0.0023.
            return Double.valueOf(df.format(scale));
        } catch (Exception e) {
            // if something goes wrong, return the scale as is
            e.printStackTrace();
            // Reached when the formatted text cannot be parsed, for example for an infinite scale.
            // The unrounded scale is returned instead.
            return scale;
        }
    }
}
