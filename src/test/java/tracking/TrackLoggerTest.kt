/*
 * Checks TrackLogger's shared sink and its tie to LogSwitch. init gives no default sink for the
 * designated-driver app source and keeps a sink that was already set, and logs are dropped while
 * the switch is off. Both sink and switch are global, so reset sets the sink back to null and the
 * switch back on after each test.
 */
package tracking

import com.didichuxing.tracklib.AppSource
import logswitch.LogSwitch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

class TrackLoggerTest {
    private val lines = mutableListOf<String>()
    private val sink = object : TrackLogSink {
        override fun debug(s: String) { lines += s }
        override fun error(s: String) { lines += s }
        override fun info(s: String) { lines += s }
        override fun warn(s: String) { lines += s }
        override fun logFeature(feature: String, funName: String, msg: String) { lines += msg }
        override fun trace(s: String) { lines += s }
    }

    @After
    fun reset() {
        TrackLogger.sink = null
        LogSwitch.isEnabled = true
    }

    @Test
    fun designatedDriverGetsNoDefaultSinkAndASetSinkIsKept() {
        TrackLogger.sink = null
        TrackLogger.init { AppSource.DIDI_DESIGNATED_DRIVER }
        assertNull(TrackLogger.sink)
        TrackLogger.sink = sink
        TrackLogger.init { AppSource.DRIVER }
        // init with another source keeps the sink already set rather than replacing it.
        assertSame(sink, TrackLogger.sink)
    }

    @Test
    fun switchOffDropsLogs() {
        TrackLogger.sink = sink
        LogSwitch.isEnabled = false
        TrackLogger.error("dropped")
        LogSwitch.isEnabled = true
        TrackLogger.error("kept")
        assertEquals(listOf("kept"), lines)
    }
}
