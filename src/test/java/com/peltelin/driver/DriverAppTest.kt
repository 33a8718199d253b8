/*
 * Checks the singletons that app start-up has configured by the time Robolectric has created the
 * manifest's Application. They are the tracker facade, the pay and log service configs, the track
 * log sink, the city-update location callback and UltronInitializer's feature toggle. Each
 * getInstance is read directly, with no set-up in the test.
 */
package com.peltelin.driver

import android.content.pm.ApplicationInfo
import com.didi.sdk.business.api.ApiEnvironment
import com.didi.sdk.business.api.DriverInfo
import com.didi.sdk.business.api.LocationProvider
import com.didi.sdk.business.api.LogService
import com.didi.sdk.business.api.PayServiceManager
import com.didi.sdk.business.api.TrackerFacade
import com.didi.tools.ultron.loader.UltronInitializer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import tracking.DefaultTrackLogSink
import tracking.TrackLogger

@RunWith(RobolectricTestRunner::class)
class DriverAppTest {
    @Test
    fun startRunsEachPiece() {
        val app = RuntimeEnvironment.getApplication()

        // Every tracked event is logged as its name then a printed map. source_type=2 is added
        // next to the caller's own key.
        TrackerFacade.getInstance().trackEvent("ev", mapOf("k" to 1))
        val tracked = ShadowLog.getLogsForTag("Tracker").last().msg
        assertTrue(tracked, tracked.startsWith("ev {") && "source_type=2" in tracked && "k=1" in tracked)

        val pay = PayServiceManager.getInstance().config!!
        // The terminal id wraps the current DriverInfo bizId between the fixed parts "101-" and
        // "-001".
        assertEquals("101-${DriverInfo.getInstance().bizId}-001", pay.getTerminalId())
        assertEquals(ApiEnvironment.getInstance().payHost, pay.getPayHost())

        val log = LogService.getInstance().config!!
        // The uid is empty at start-up.
        assertEquals("", log.uid)
        // debuggable follows FLAG_DEBUGGABLE of the app's own ApplicationInfo.
        assertEquals(app.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0, log.debuggable)
        // The crash message contains the exception's simple class name and message.
        assertTrue(log.crashMessageProvider!!(IllegalStateException("boom")).contains("IllegalStateException: boom"))

        assertTrue(TrackLogger.sink is DefaultTrackLogSink)

        // The city callback is offline, with an enabled provider, 3 retries and a 20 × 60,000 =
        // 1,200,000 ms interval.
        val city = LocationProvider.getInstance().config.cityUpdateCallback
        assertFalse(city.isOnline)
        assertTrue(city.provider.isEnabled)
        assertEquals(3, city.provider.retryCount)
        assertEquals(20 * 60_000L, city.provider.timeInterval)

        // The toggle answers true for an arbitrary key.
        assertTrue(UltronInitializer.config!!.featureToggle!!.isEnabled("any_so"))
    }
}
