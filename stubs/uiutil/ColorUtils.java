// Stand-in for the car-face SDK's colour helpers: parse a colour text, make a left-to-right gradient.
package uiutil;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

public final class ColorUtils {
    private static final int DEFAULT_COLOR = 0xFFFF7E33;

    /** The colour of "#RRGGBB" or "#AARRGGBB", or the fallback when the text is empty or not a colour. */
    public static int parseColor(String color, int fallback) {
        try {
            return Color.parseColor(color);
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    public static GradientDrawable createGradient(String startColor, String endColor) {
        return new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                new int[] {parseColor(startColor, DEFAULT_COLOR), parseColor(endColor, DEFAULT_COLOR)});
    }
}
