/*
 * Linearly interpolates between two LatLng values for Android property animations and writes each
 * frame into one reused LatLng held in result.
 */
package navi.route;

import android.animation.TypeEvaluator;

import com.didi.map.outer.model.LatLng;

public class LatLngEvaluator implements TypeEvaluator<LatLng> {

    public LatLng result;

    @Override
    public LatLng evaluate(float fraction, LatLng startValue, LatLng endValue) {
        // Each coordinate is the start plus fraction times the difference; for example, fraction
        // 0.25 from longitude 100 to 104 gives 101.
        double tempLng = startValue.longitude
                + fraction * (endValue.longitude - startValue.longitude);
        double tempLat = startValue.latitude
                + fraction * (endValue.latitude - startValue.latitude);
        // The first call creates result and later calls overwrite it, so a value kept from an
        // earlier frame changes on the next call.
        if (result != null) {
            result.longitude = tempLng;
            result.latitude = tempLat;
        } else {
            result = new LatLng(tempLat, tempLng);
        }
        return result;
    }
}
