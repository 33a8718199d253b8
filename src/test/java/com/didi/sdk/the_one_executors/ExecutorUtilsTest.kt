/*
 * Checks the executor helpers. Negative numbers fall back to the default while zero is kept,
 * intReplaceIf swaps a value that matches its predicate, and the job and call wrappers run their
 * work when executed.
 */
package com.didi.sdk.the_one_executors

import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.concurrent.Callable

class ExecutorUtilsTest {
    @Test
    fun negativesTakeTheDefaultWhileZeroStays() {
        assertEquals(7L, (-5L).safeLongOrDefault(7L))
        assertEquals(0L, 0L.safeLongOrDefault(7L))
        assertEquals(9, (-1).safeIntOrDefault(9))
        assertEquals(0, 0.safeIntOrDefault(9))
        // 5 passes it > 3, so it is replaced by 1.
        assertEquals(1, 5.intReplaceIf({ it > 3 }, 1))
    }

    @Test
    fun wrappersRunTheirWork() {
        val ran = mutableListOf<String>()
        val job: () -> Unit = { ran += "job" }
        job.toJob().execute()
        Runnable { ran += "runnable" }.toJobFromRunnable().execute()
        assertEquals("call", Callable { "call" }.toCall().execute())
        // The lambda's result 1 + 2 = 3 is returned through execute.
        assertEquals(3, { 1 + 2 }.suspendToCall().execute())
        assertEquals(listOf("job", "runnable"), ran)
    }
}
