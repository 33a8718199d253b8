/*
 * Checks that each listener initializer returns a new set that drops duplicates and refuses null.
 * It also checks that Function0Runnable runs its lambda on every run call and lets the lambda's
 * exceptions through.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordDurationListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordErrorListener
import com.didiglobal.teemo.Function0Runnable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertThrows
import org.junit.Test

class SuppliersTest {
    @Test
    fun listenerSetsAreFreshAndDeduplicated() {
        val durations = RecordDurationListenersInitializer()
        // Each constructor call yields its own set, so listeners added to one are not seen in
        // another.
        assertNotSame(durations, RecordDurationListenersInitializer())
        val listener = object : AudioRecordDurationListener { override fun onDurationChanged(duration: Int) {} }
        durations += listener
        // Adding the same listener twice leaves one entry.
        durations += listener
        assertEquals(1, durations.size)
        val errors = RecordErrorListenersInitializer()
        repeat(2) { errors += object : AudioRecordErrorListener { override fun onError(errCode: Int) {} } }
        assertEquals(2, errors.size)
        // The cast gets null past Kotlin's type check, and the set is expected to reject it with
        // NullPointerException.
        assertThrows(NullPointerException::class.java) { (errors as MutableSet<Any?>).add(null) }
    }

    @Test
    fun runnableRunsItsLambda() {
        var runs = 0
        Function0Runnable { runs++ }.run()
        Function0Runnable { runs += 10 }.run()
        assertEquals(11, runs)
        // error throws IllegalStateException, and run is expected to let it propagate unwrapped.
        assertThrows(IllegalStateException::class.java) { Function0Runnable { error("x") }.run() }
    }
}
