/*
 * Checks that isNetworkError looks only at the direct cause of a throwable. A connect,
 * socket-timeout or unknown-host cause counts. The same kind one level deeper does not, and
 * neither does the throwable itself, any other cause or null.
 */
package com.sdk.address.util

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

@RunWith(RobolectricTestRunner::class)
class NetworkErrorUtilTest {
    @Test
    fun onlyANetworkKindOfDirectCauseCounts() {
        // Each exception is wrapped once, so it becomes the direct cause. The last one puts
        // ConnectException two levels down, which is not found.
        val results = listOf(ConnectException("refused"), SocketTimeoutException(), UnknownHostException(), IllegalStateException(),
            RuntimeException("wrapped", ConnectException())).map { NetworkErrorUtil.isNetworkError(RuntimeException(it)) }
        assertEquals(listOf(true, true, true, false, false), results)
        // A ConnectException passed directly has no cause, so it is not counted.
        assertEquals(false, NetworkErrorUtil.isNetworkError(ConnectException()))
        assertEquals(false, NetworkErrorUtil.isNetworkError(null))
    }
}
