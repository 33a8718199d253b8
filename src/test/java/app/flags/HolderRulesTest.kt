package app.flags

import app.bridge.ReceiverHooks
import app.bridge.SessionHolder
import com.peltelin.driver.util.download.DownloadParam
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

class HolderRulesTest {
    @Test
    fun flagsStartWithBitOneAndAddBits() {
        val flags = FlagsBuilder().setFlag(FlagSet.BIT_FOUR).flags
        assertTrue(flags.hasFlag(FlagSet.BIT_ONE) && flags.hasBitFour())
        assertFalse(flags.hasBitTwo() || flags.hasFlag(0))
        assertTrue(flags.hasFlag(FlagSet.BIT_TWO or FlagSet.BIT_FOUR))
        assertEquals(5, flags.flags)
    }

    @Test
    fun holdersClearAndDownloadParamSurvivesSerialization() {
        ReceiverHooks.setChecker { true }
        ReceiverHooks.setReceiver { _, _ -> }
        SessionHolder.setSession(object : SessionHolder.Session { override fun reset() {}; override fun begin() {} })
        ReceiverHooks.clear()
        SessionHolder.clearSession()
        assertNull(ReceiverHooks.getChecker() ?: ReceiverHooks.getReceiver() ?: SessionHolder.getSession())
        val bytes = ByteArrayOutputStream().also { ObjectOutputStream(it).writeObject(DownloadParam("http://h/f.apk", "/d/f.apk")) }
        val back = ObjectInputStream(ByteArrayInputStream(bytes.toByteArray())).readObject() as DownloadParam
        assertEquals("http://h/f.apk" to "/d/f.apk", back.url to back.path)
    }
}
