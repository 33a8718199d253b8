/*
 * Checks that a newly built SafetyProgressBar takes its indeterminate drawable from the style in
 * the shared SafetyConfigManager config, with styles 1, 4 and 2 each mapping to their own
 * drawable.
 */
package app.safety.ui

import com.didi.safety.god.R
import org.junit.Assert.assertEquals
import org.junit.Test
import safetyconfig.SafetyConfigManager

class SafetyProgressBarTest {
    @Test
    fun spinnerFollowsConfiguredStyle() {
        val config = SafetyConfigManager.getInstance().config
        mapOf(1 to R.drawable.safety_god_loading_progress_bar_kf, 4 to R.drawable.safety_god_loading_progress_bar_hh,
            2 to R.drawable.safety_god_loading_progress_bar).forEach { (style, drawable) ->
            config.style = style
            assertEquals(drawable, SafetyProgressBar().indeterminateDrawable)
        }
    }
}
