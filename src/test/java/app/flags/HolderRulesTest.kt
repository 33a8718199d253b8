/*
 * Checks that a fresh builder already holds BIT_ONE and that setFlag adds bits to it.
 */
package app.flags

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class HolderRulesTest {
    @Test
    fun flagsStartWithBitOneAndAddBits() {
        val flags = FlagsBuilder().setFlag(FlagSet.BIT_FOUR).flags
        assertTrue(flags.hasFlag(FlagSet.BIT_ONE) && flags.hasBitFour())
        assertFalse(flags.hasBitTwo() || flags.hasFlag(0))
        // A combined mask passes when any of its bits is set: BIT_TWO is absent, yet BIT_TWO or
        // BIT_FOUR matches. A mask of 0 never matches.
        assertTrue(flags.hasFlag(FlagSet.BIT_TWO or FlagSet.BIT_FOUR))
        assertEquals(5, flags.flags)
    }
}
