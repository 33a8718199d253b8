/*
 * Sets the toggle store with experiment parameters and checks the retry count and interval that
 * are read back.
 */
package app.driver

import app.config2.ToggleKeys
import com.didichuxing.apollo.sdk.Apollo
import org.junit.Assert.assertEquals
import org.junit.Test

class CityIdUpdateConfigTest {
    @Test
    fun experimentUnderTheToggleKeyGivesRetriesAndMinutes() {
        Apollo.putToggle(ToggleKeys.DRIVER_UPDATE_CITY_ID_CONFIG, true, mapOf("retry_count" to 5, "time_interval" to 2))
        assertEquals(5, CityIdUpdateConfig.getRetryCount())
        // time_interval 2 is taken as minutes: 2 × 60 000 gives 120 000 ms.
        assertEquals(120_000L, CityIdUpdateConfig.getTimeInterval())
        Apollo.putToggle(ToggleKeys.DRIVER_UPDATE_CITY_ID_CONFIG, false, mapOf("retry_count" to 5))
        // With the toggle off, the parameters are ignored and the retry count falls back to 3.
        assertEquals(3, CityIdUpdateConfig.getRetryCount())
    }
}
