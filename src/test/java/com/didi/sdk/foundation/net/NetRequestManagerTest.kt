/*
 * Runs NetRequestManager and the push ticket check against a JDK HttpServer on a free localhost
 * port. Each test queues its bodies first, then sends, then polls the main looper until the
 * callback result appears, because results arrive on the main thread. After each test the server
 * is stopped and the push config is cleared, so later tests start without it.
 */
package com.didi.sdk.foundation.net

import android.os.Looper
import com.didi.sdk.business.core.sfc.home.model.SFCBusinessAreaResponse
import com.didi.sdk.foundation.push.PushFlavorConfig
import com.didi.sdk.foundation.push.SpiDepsApi
import com.didi.sdk.foundation.push.didi.connection.PushConnStateListener
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import push.PushConfig
import push.PushManager
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentLinkedQueue

/** Requests through the client to a server on this machine, answered from a queue of bodies. */
@RunWith(RobolectricTestRunner::class)
class NetRequestManagerTest {
    private val answers = ConcurrentLinkedQueue<String>()
    /**
     * Port 0 lets the OS pick a free port, which is read back into url; a backlog of 0 means the
     * system default.
     */
    private val server = HttpServer.create(InetSocketAddress("localhost", 0), 0).apply {
        createContext("/") { exchange ->
            val body = answers.poll().toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }
    private val url = "http://localhost:${server.address.port}"

    @After
    fun stop() {
        server.stop(0)
        PushManager.getInstance().config = null
    }

    /**
     * Makes up to 200 rounds with 25 ms sleeps, about 5 seconds, and drains the main looper each
     * round. It returns as soon as done is true; a timeout does not fail here, the assertion after
     * it does.
     */
    private fun awaitMain(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(25)
        }
    }

    @Test
    fun parsedAnswerOfTheCallbacksTypeReachesIt() {
        answers.add("""{"errno":0,"data":{"area":"North"}}""")
        val got = ArrayList<String?>()
        NetRequestManager.getInstance().sendRequest(NetParam.Builder().url(url).path("/area").build(),
            object : NetRequestCallback<SFCBusinessAreaResponse> {
                override fun onReceiveResponse(id: String?, response: SFCBusinessAreaResponse) {
                    // Records errno and the parsed area, which shows the body was parsed into the
                    // callback's declared response type.
                    got.add("${response.errno} ${response.data?.area}")
                }

                override fun onReceiveError(id: String?, response: BaseNetResponse?) {
                    got.add("error ${response?.errmsg}")
                }
            })
        awaitMain { got.isNotEmpty() }
        assertEquals(listOf("0 North"), got)
    }

    @Test
    fun pushTicketAsksOnceMoreOnInternalError() {
        // The first answer carries errno 50000 and the second errno 0; one retry is expected to
        // use both and report a single success.
        answers.add("""{"errno":50000}""")
        answers.add("""{"errno":0}""")
        SpiDepsApi.loginHost = url
        // Host and ticket are set before the listener is added, because the request is expected to
        // run once the listener is registered.
        PushManager.getInstance().config = PushConfig(ticket = "t1")
        val got = ArrayList<String>()
        PushFlavorConfig.addPushOnKickOffError(object : PushConnStateListener.Callback {
            override fun onSuccess() { got.add("success") }
            override fun onError(code: Int) { got.add("error $code") }
        })
        awaitMain { got.isNotEmpty() }
        assertEquals(listOf("success"), got)
        // Both queued bodies were taken, so exactly two requests reached the server.
        assertEquals(0, answers.size)
    }
}
