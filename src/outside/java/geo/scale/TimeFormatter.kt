/*
 * Turns a count of seconds into a localized minutes-and-seconds string, using a format resource
 * from the app context.
 */
package geo.scale

import com.didi.sdk.business.api.BusinessApiProvider
import com.didi.sdk.foundation.map.R
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmStatic

object TimeFormatter {
    // Formats the part of the duration within the hour as minutes and seconds.
    @JvmStatic
    fun formatDuration(timeUnitSecond: Long): String {
        // Negative input is clamped to 0, giving 0 minutes and 0 seconds.
        val time = if (timeUnitSecond >= 0) timeUnitSecond else 0
        // Whole hours are dropped, so 3725 leaves 125 seconds, which gives 2 minutes and 5
        // seconds.
        val seconds: Long = time % 3600
        val minute = TimeUnit.SECONDS.toMinutes(seconds)
        val second = seconds - TimeUnit.MINUTES.toSeconds(minute)
        return String.format(
            BusinessApiProvider.get().appContext.getString(R.string.common_txt_minute_second),
            minute,
            second
        )
    }
}
