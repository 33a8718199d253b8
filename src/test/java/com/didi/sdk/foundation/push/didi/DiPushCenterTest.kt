/*
 * Feeds push messages into TPushManager.receive and checks where DiPushCenter routes them. The
 * messages are DMC messages in a BinaryMsg envelope, payment, marketing and app push messages, and
 * messages for dynamic listeners added or removed at run time. Each test runs signed in as u1 with
 * token t1, set in login and undone in logout, and the connection is expected to follow sign-in.
 * Results are read from alert-dialog and application shadows, from the Tracker log tag and from
 * listeners each test adds and removes itself.
 */
package com.didi.sdk.foundation.push.didi

import android.Manifest
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessService
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessServiceProvider
import com.didi.sdk.business.core.msg.api.model.HomeMsg
import com.didi.sdk.dpush.AbsPushRcvDataListener
import com.didi.sdk.foundation.pay.PayServiceProviderImpl
import com.didi.sdk.foundation.protobuf.DriverMsgPayReq
import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.foundation.push.SpiDepsApi
import com.didi.sdk.foundation.tts.engine.TtsPlayer
import com.didi.sdk.protobuf.PushMsg
import com.didi.sdk.push.PushClient
import com.didi.sdk.tpush.contrl.TPushManager
import com.didi.sdk.tpush.protobuf.BinaryMsg
import com.peltelin.driver.gsui.more.settings.NotificationSettingsActivity
import com.peltelin.driver.order_serving.serving.model.NOrderInfo
import com.peltelin.driver.order_serving.serving.ordercache.OrderCache
import com.sun.net.httpserver.HttpServer
import dashboard.DashboardPageNameProvider
import emergency.EmergencyHelper
import homemsg.HomeMsgDispatcher
import okio.ByteString
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLog
import push.ConnectionListener
import push.PushConfig
import push.PushManager
import signin.SignIn
import java.net.InetSocketAddress
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.TimeUnit

/** Messages delivered by the push server stand-in through the center that the Application starts. */
@RunWith(RobolectricTestRunner::class)
class DiPushCenterTest {
    private val app = RuntimeEnvironment.getApplication()
    private val push = TPushManager.getInstance()
    /**
     * A new SignIn for each test instance; its signIn and signOut are expected to start and stop
     * the push connection.
     */
    private val signIn = SignIn()

    @Before
    fun login() {
        signIn.signIn("u1", "t1")
    }

    @After
    fun logout() {
        signIn.signOut()
    }

    /**
     * Wraps a JSON body as the UTF-8 payload of a BinaryMsg with the given inner type, serialized
     * to bytes.
     */
    private fun envelope(type: Int, json: String) =
        BinaryMsg.Builder().type(type).payload(ByteString.encodeUtf8(json)).build().toByteArray()

    /**
     * Sends the envelope under the DMC message type, so the inner type decides which receiver
     * handles it.
     */
    private fun dmc(type: Int, json: String) = push.receive(MsgType.kMsgTypeDmcPushReq.value, envelope(type, json))

    @Test
    fun dmcMessagesReachTheirReceivers() {
        assertTrue(push.isConnected())
        Robolectric.buildActivity(NotificationSettingsActivity::class.java).setup()
        // The cached order has oid o7, is started and has arrival enabled, which is the state the
        // first message is checked against.
        OrderCache.getInstance().orderInfo = NOrderInfo().apply {
            mOrderId = "o7"; mStatus = NOrderInfo.STATUS_STARTED; mArrivedEnabled = true
        }
        // The inner json field is a string holding escaped JSON, so the title and buttons come
        // from a second parse.
        dmc(991008, """{"oid":"o7","type":1,"json":"{\"title\":\"Arrived?\",\"buttons\":[{\"text\":\"OK\",\"code\":1}]}"}""")
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertNotNull(dialog)
        assertEquals("Arrived?", shadowOf(dialog).title)

        dmc(991010, """{"type":1,"text":"Passenger nearby"}""")
        // last picks the newest broadcast with that action and ignores any sent for earlier
        // messages.
        val sent = shadowOf(app).broadcastIntents.last { it.action == "action_recommend_psg_floating_bar_show" }
        assertEquals("Passenger nearby", sent.getStringExtra("param_floating_bar_show_text"))

        dmc(991005, """{"oid":"o7","orderStatus":4}""")
        assertTrue(ShadowLog.getLogsForTag("Tracker").any { "hh_tech_serving_no_location_push_resp_ck" in it.msg && "o7" in it.msg })

        // The counts are taken before sending an unknown inner type, so any dialog, broadcast or
        // tracker log it caused would show as a change.
        val broadcasts = shadowOf(app).broadcastIntents.size
        val logs = ShadowLog.getLogsForTag("Tracker").size
        ShadowAlertDialog.reset()
        dmc(991999, """{"oid":"o7","type":1,"text":"x"}""")
        assertEquals(broadcasts, shadowOf(app).broadcastIntents.size)
        assertEquals(logs, ShadowLog.getLogsForTag("Tracker").size)
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
    }

    @Test
    fun payPushTellsListenersOncePerOrder() {
        val told = ArrayList<String>()
        val listener = object : PayServiceProviderImpl.PayResultListener {
            override fun onPayResult(oid: String, success: Boolean, msg: String) {
                told.add("$oid $success $msg")
            }
        }
        PayServiceProviderImpl.listeners.add(listener)
        val pay = envelope(0, "").let {
            BinaryMsg.Builder().payload(ByteString.of(*DriverMsgPayReq.Builder().oid("p1").build().toByteArray())).build().toByteArray()
        }
        push.receive(MsgType.kMsgTypeDriverMsgPayReq.value, pay)
        // The same bytes arrive twice, yet listeners are told once for order p1.
        push.receive(MsgType.kMsgTypeDriverMsgPayReq.value, pay)
        PayServiceProviderImpl.listeners.remove(listener)
        assertEquals(listOf("p1 true Paid"), told)
    }

    @Test
    fun marketingPushIsDispatchedAsHomeMessageOfTheDriver() {
        val got = ArrayList<HomeMsg>()
        val l = HomeMsgDispatcher.Listener { got.add(it) }
        HomeMsgDispatcher.addListener(l)
        // The payload names another uid, yet the dispatched message must carry the signed-in u1.
        push.receive(MsgType.kMsgTypeHhMarketingMsgReq.value, envelope(0, """{"mUid":"other"}"""))
        // A body that is not JSON must not throw out of receive, and anything it dispatches still
        // carries u1.
        push.receive(MsgType.kMsgTypeHhMarketingMsgReq.value, envelope(0, "not json"))
        HomeMsgDispatcher.removeListener(l)
        assertTrue(got.isNotEmpty())
        assertTrue(got.all { it.mUid == "u1" })
    }

    @Test
    fun arrivalIsReportedWithMessageIdAndConfigParams() {
        // Holds up to four queries; add throws IllegalStateException if more arrive before they
        // are read.
        val queries = ArrayBlockingQueue<String>(4)
        val server = HttpServer.create(InetSocketAddress("localhost", 0), 0)
        server.createContext("/server/msgmonitor/update") {
            queries.add(it.requestURI.query)
            it.sendResponseHeaders(200, 2)
            it.responseBody.use { body -> body.write("{}".toByteArray()) }
        }
        server.start()
        try {
            SpiDepsApi.monitorHost = "http://localhost:${server.address.port}"
            // The Extra map is expected to reach the report query, which is why app=driver appears
            // below.
            PushManager.getInstance().config = PushConfig(extra = PushConfig.Extra(mapOf("app" to "driver")))
            push.receive(com.didi.sdk.protobuf.MsgType.kMsgTypeAppPushMessageReq.value,
                PushMsg.Builder().p_id(42L).build().toByteArray())
            // Query order is not fixed, so the pairs are compared as a set after waiting up to 10
            // seconds for the report.
            val query = queries.poll(10, TimeUnit.SECONDS)!!.split("&").toSet()
            // p_id comes from the message, token from the signed-in user and app from the config.
            assertEquals(setOf("p_id=42", "state=3", "token=t1", "app=driver"), query)
        } finally {
            server.stop(0)
            PushManager.getInstance().config = null
        }
    }

    @Test
    fun signInStartsTheConnectionWithItsTokenAndSignOutStopsIt() {
        // Signing out first makes the next sign-in start a connection carrying its own token.
        signIn.signOut()
        assertFalse(push.isConnected())
        signIn.signIn("u9", "tok9")
        assertTrue(push.isConnected())
        assertEquals("tok9", PushClient.getClient().option.token)
        val offline = ArrayList<Boolean>()
        val l = object : ConnectionListener {
            override fun onConnectionChanged(isOffline: Boolean) {
                offline.add(isOffline)
            }
        }
        DiPushCenter.addConnectionListener(l)
        signIn.signOut()
        DiPushCenter.removeConnectionListener(l)
        assertFalse(push.isConnected())
        // At least one change must be heard on sign-out, and every change heard must be offline.
        assertTrue(offline.isNotEmpty() && offline.all { it })
        assertTrue(shadowOf(app).broadcastIntents.any { it.action == "action_link_state_offline" })
        // After sign-out, DMC messages no longer reach the floating bar receiver.
        dmc(991010, """{"type":1,"text":"late"}""")
        assertFalse(shadowOf(app).broadcastIntents.any { it.getStringExtra("param_floating_bar_show_text") == "late" })
    }

    @Test
    fun removedDynamicListenerHearsNoMoreThroughItsHandlerWrapper() {
        val got = ArrayList<String>()
        val l = object : AbsPushRcvDataListener() {
            override fun getMsgType() = 4242
            override fun onPushData(data: ByteArray?) { got.add(String(data!!)) }
        }
        // Registration goes through the PushHandler, which WrappingPushHandler makes register a
        // new wrapper, so removal must find that wrapper from the original listener.
        DiPushCenter.addDynamicPushListener(l)
        push.receive(4242, "a".toByteArray())
        DiPushCenter.removeDynamicPushListener(l)
        push.receive(4242, "b".toByteArray())
        assertEquals(listOf("a"), got)
    }

    @Test
    fun ttsReportsFinishAndProgressOrError() {
        val events = ArrayList<String>()
        val listener = object : TtsPlayer.TaskListener {
            override fun onStart(taskId: Int) {}
            override fun onError(taskId: Int) { events.add("error $taskId") }
            override fun onFinish(taskId: Int) { events.add("finish $taskId") }
        }
        assertTrue(TtsPlayer.speak("Turn left", 3, listener))
        assertEquals(9, TtsPlayer.getTaskProgress(3))
        // Empty text is refused: speak returns false and the listener gets onError for task 4.
        assertFalse(TtsPlayer.speak("", 4, listener))
        assertEquals(listOf("finish 3", "error 4"), events)
    }

    @Test
    fun emergencyModeFollowsDashboardAndOnlineState() {
        DashboardPageNameProvider.getInstance().isOnDashboard = true
        // On the dashboard, isEmergencyType(false) is expected to be true before location is
        // granted.
        assertTrue(EmergencyHelper.isEmergencyType(false))
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        OnlineStateBusinessService.getInstance().endOff(OnlineStateBusinessServiceProvider.EndOffParams.create())
        // With location granted, isEmergencyType(true) is true after endOff and false after
        // startOff, so the online state decides it.
        assertTrue(EmergencyHelper.isEmergencyType(true))
        OnlineStateBusinessService.getInstance().startOff()
        assertFalse(EmergencyHelper.isEmergencyType(true))
        // Undoes the online-state and dashboard changes above before the test ends.
        OnlineStateBusinessService.getInstance().endOff(OnlineStateBusinessServiceProvider.EndOffParams.create())
        DashboardPageNameProvider.getInstance().isOnDashboard = false
    }
}
