package com.didi.sdk.foundation.push.didi

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import androidx.annotation.Keep
import com.didi.sdk.business.api.ApiProvider
import com.didi.sdk.business.api.LoginService
import com.didi.sdk.dpush.AbsPushRcvDataListener
import com.didi.sdk.dpush.PushRecvDataManager
import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.foundation.push.SpiDepsApi
import com.didi.sdk.foundation.push.didi.connection.PushConnService
import com.didi.sdk.foundation.push.didi.connection.PushConnStateListener
import com.didi.sdk.foundation.push.didi.listener.CommonDiPushListenerInner
import com.didi.sdk.foundation.push.didi.listener.DmcDiPushListenerInner
import com.didi.sdk.foundation.push.didi.listener.HhCommonDiPushListenerInner
import com.didi.sdk.foundation.push.didi.listener.HhDmcDiPushListenerInner
import com.didi.sdk.foundation.push.didi.listener.base.DiPushListener
import com.didi.sdk.foundation.tools.BroadcastUtil
import com.didi.sdk.push.PushLog
import com.didi.sdk.tpush.IConnectionRspListener
import com.didi.sdk.tpush.contrl.TPushManager
import com.didi.sdk.tpush.protobuf.BinaryMsg
import com.squareup.wire.Message
import com.squareup.wire.Wire
import java.math.BigInteger
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArraySet
import kotlin.jvm.JvmStatic
import push.ConnectionListener
import push.MessageListener
import push.PushMessage
import spi.ServiceFactory

/**
 * 注意：DiPushCenter 支持监听静态注册
 *
 * [com.didi.sdk.foundation.push.didi.listener.base.DiPushListener]
 */
object DiPushCenter : LoginService.LoginStateListener {

    const val TAG = "PushCenter -> "

    private val commonPushListener: CommonDiPushListenerInner by lazy {
        CommonDiPushListenerInner()
    }

    private val commonPushListenerHh: HhCommonDiPushListenerInner by lazy {
        HhCommonDiPushListenerInner()
    }

    private val dmcPushListener: DmcDiPushListenerInner by lazy {
        DmcDiPushListenerInner()
    }

    private val dmcPushListenerHh: HhDmcDiPushListenerInner by lazy {
        HhDmcDiPushListenerInner()
    }

    /**
     * Set only in init, from the application context.
     */
    @SuppressLint("StaticFieldLeak")
    private var connectionListener: PushConnStateListener? = null

    /**
     * Copy-on-write keeps notifyConnectionChanged safe while listeners are added or removed during
     * iteration. Duplicates are ignored.
     */
    private val onStartPushListeners = CopyOnWriteArraySet<ConnectionListener>()

    /**
     * Loaded once, when the object initializes. Null means listeners are registered unwrapped.
     */
    private val pushHandler: PushHandler? = ServiceFactory.load(PushHandler::class.java).get()

    /**
     * The wrapper registered for each listener that the PushHandler wrapped, so removal finds it.
     */
    private val wrappedListeners = ConcurrentHashMap<AbsPushRcvDataListener, AbsPushRcvDataListener>()

    @JvmStatic
    fun sendRawBytes(msgType: Int, rawBytes: ByteArray?): BigInteger? {
        // Without a non-negative city id, or if the bytes do not parse as BinaryMsg, the caller's
        // bytes are sent unchanged.
        var bytes = rawBytes
        val cityId = SpiDepsApi.getCityId()
        if (cityId >= 0) {
            // 解析失败时按原始字节发送
            val msg: BinaryMsg? = try {
                Wire().parseFrom(bytes, BinaryMsg::class.java)
            } catch (e: Exception) {
                null
            }
            if (msg != null) {
                // Only type and payload carry over from the parsed message; every other field is
                // dropped and city and location are filled from SpiDepsApi.
                val newBytes = BinaryMsg.Builder()
                    .type(msg.type)
                    .payload(msg.payload)
                    .city_id(cityId.toLong())
                    .location_country(SpiDepsApi.getLocationCountry())
                    .location_cityid(cityId.toString())
                    .build().toByteArray()
                bytes = newBytes
            }
        }
        // TPushManager fills this 8-byte buffer with the message id. BigInteger(1, ...) reads the
        // converted bytes as unsigned, so the id is never negative.
        val result = ByteArray(8)
        TPushManager.getInstance().send(msgType, bytes, result)
        return BigInteger(1, SpiDepsApi.convertIdBytes(result))
    }

    @JvmStatic
    fun sendMessage(type: MsgType, msg: Message): BigInteger {
        return sendMessage(type.value, msg)
    }

    @JvmStatic
    fun sendMessage(msgType: Int, msg: Message): BigInteger {
        // BinaryMsg goes through sendBinaryMsg so a missing city id still gets filled in.
        if (msg is BinaryMsg) {
            return sendBinaryMsg(msgType, msg)
        }
        val result = ByteArray(8)
        TPushManager.getInstance().send(msgType, msg.toByteArray(), result)
        return BigInteger(1, SpiDepsApi.convertIdBytes(result))
    }

    @JvmStatic
    fun sendBinaryMsg(msgType: Int, msg: BinaryMsg): BigInteger {
        val result = ByteArray(8)
        // City and location are filled only when city_id is unset or default, so a city set by the
        // caller is kept. Builder(msg) keeps all other fields.
        if ((msg.city_id == null || BinaryMsg.DEFAULT_CITY_ID == msg.city_id)) {
            val cityId = SpiDepsApi.getCityId()
            if (cityId >= 0) {
                val newBytes = BinaryMsg.Builder(msg)
                    .city_id(cityId.toLong())
                    .location_country(SpiDepsApi.getLocationCountry())
                    .location_cityid(cityId.toString())
                    .build()
                TPushManager.getInstance().send(msgType, newBytes.toByteArray(), result)
                return BigInteger(1, SpiDepsApi.convertIdBytes(result))
            }
        }
        TPushManager.getInstance().send(msgType, msg.toByteArray(), result)
        return BigInteger(1, SpiDepsApi.convertIdBytes(result))
    }

    override fun onLoginStateChanged(isLogin: Boolean) {
        if (isLogin) {
            startPushOnLogin()
        } else {
            // On logout the connection is stopped first, then destroyed.
            stopPushConnService()
            destroyPushConnService()
        }
    }

    fun destroyPushConnService() {
        PushConnService.destroy()
    }

    fun startPush(isOfflineExpire: Boolean) {
        // Does nothing while logged out. A later login calls startPushOnLogin.
        if (!SpiDepsApi.isLogin()) {
            SpiDepsApi.log(TAG, " startPush cancelled. (logout)")
            return
        }
        val connected = isConnected()
        SpiDepsApi.log(TAG, " startPush. connected = $connected")
        // Already connected means no new start.
        if (!connected) {
            // If starting with the requested flag throws, it retries once with false. A second
            // failure is swallowed, so startPush never throws.
            try {
                PushConnService.start(isOfflineExpire)
            } catch (throwable: Throwable) {
                try {
                    PushConnService.start(false)
                } catch (throwable: Throwable) {
                }
            }
        }
    }

    /**
     * 注册默认的通知
     */
    private fun registerStaticListeners() {
        addPushListener(commonPushListener)
        addPushListener(commonPushListenerHh)
        addPushListener(dmcPushListener)
        addPushListener(dmcPushListenerHh)
        // 支持静态注册
        for (listener in ServiceFactory.load(DiPushListener::class.java)) {
            // Implementations of DiPushListener that are not AbsPushRcvDataListener are skipped.
            if (listener is AbsPushRcvDataListener) {
                ApiProvider.logger().info(TAG, "添加DiPush监听（静态注册）：${listener.javaClass.name}")
                addPushListener(listener)
            }
        }
        for (listener in ServiceFactory.load(AbsPushRcvDataListener::class.java)) {
            addPushListener(listener)
        }
        addConnectionRspListener(connectionListener)
        for (listener in ServiceFactory.load(ConnectionListener::class.java)) {
            addConnectionListener(listener)
        }
    }

    private fun unregisterStaticListeners() {
        unregisterRecvListener(commonPushListener)
        unregisterRecvListener(commonPushListenerHh)
        unregisterRecvListener(dmcPushListener)
        unregisterRecvListener(dmcPushListenerHh)
        for (listener in ServiceFactory.load(DiPushListener::class.java)) {
            if (listener is AbsPushRcvDataListener) {
                ApiProvider.logger().info(TAG, "移除DiPush监听（静态注册）：${listener.javaClass.name}")
                unregisterRecvListener(listener)
            }
        }
        for (listener in ServiceFactory.load(AbsPushRcvDataListener::class.java)) {
            unregisterRecvListener(listener)
        }
        // Removes the same connectionListener instance that init created and registration added.
        removeConnectionRspListener(connectionListener)
        for (listener in ServiceFactory.load(ConnectionListener::class.java)) {
            removeConnectionListener(listener)
        }
    }

    /**
     * 公共Push长连接初始化入口
     *
     * @param context 能取到context即可，不一定必须为Application
     */
    fun init(context: Context) {
        val appContext = context.applicationContext
        // This must exist before registerStaticListeners, because addConnectionRspListener ignores
        // null. The application context is used so an Activity passed in is not kept by this
        // object.
        connectionListener = PushConnStateListener(appContext)
        SpiDepsApi.addLoginListener(this)
        PushLog.setLevel(if (SpiDepsApi.isDebug()) 3 else 8)
        registerStaticListeners()
    }

    /**
     * 连接push服务
     */
    fun connectPushService() {
        PushConnService.connect()
    }

    fun stopPushConnService() {
        PushConnService.stop()
    }

    fun notifyLinkStateOnline(receiver: BroadcastReceiver?): Unit? {
        // Returns Unit when a receiver was registered, or null when none was passed.
        if (receiver != null) {
            BroadcastUtil.registerReceiver(receiver, "action_link_state_online")
            return Unit
        }
        return null
    }

    fun notifyLinkStateOffline(receiver: BroadcastReceiver?): Unit? {
        if (receiver != null) {
            BroadcastUtil.registerReceiver(receiver, "action_link_state_offline")
            return Unit
        }
        return null
    }

    fun notifyConnectionChanged(isConnected: Boolean) {
        for(listener in onStartPushListeners) {
            listener.onConnectionChanged(!isConnected)
        }
    }

    fun restartPushService() {
        PushConnService.restart()
    }

    /**
     * Undoes init's login listener and static registrations, then stops the connection without
     * destroying it.
     */
    fun release() {
        SpiDepsApi.removeLoginListener(this)
        unregisterStaticListeners()
        stopPushConnService()
    }

    fun startPushOnLogin() {
        startPush(false)
    }

    /**
     * 主动检测Push连接状态
     *
     * @return true：Push已连接；false：Push未连接
     */
    fun isConnected(): Boolean {
        return TPushManager.getInstance().isConnected()
    }

    //----------Push连接状态和回调接口begin----------//
    fun addConnectionRspListener(connectionListener: IConnectionRspListener?) {
        if (connectionListener != null) {
            TPushManager.getInstance().addConnectionRspListener(connectionListener)
        }
    }

    fun removeConnectionRspListener(listener: IConnectionRspListener?) {
        if (listener != null) {
            TPushManager.getInstance().removeConnectionRspListener(listener)
        }
    }

    fun addConnectionListener(listener: ConnectionListener?): Any {
        // Returns the set's Boolean (false if already present), or Unit for null.
        return if (listener != null) {
            onStartPushListeners.add(listener)
        } else {
            Unit
        }
    }

    fun removeConnectionListener(listener: ConnectionListener?): Any {
        // Returns whether the listener was present, or Unit for null.
        return if (listener != null) {
            onStartPushListeners.remove(listener)
        } else {
            Unit
        }
    }
    //----------Push连接状态和回调接口end----------//

    //----------Push动态接口监听相关begin----------//
    /**
     * 添加通用Push回调
     */
    fun addCommonPushCallback(l: PushMessage?) {
        if (l != null) {
            // The same callback goes to both common inner listeners. removeCommonPushCallback must
            // drop it from both.
            commonPushListener.addCallback(l)
            commonPushListenerHh.registerCallback(l)
        }
    }

    /**
     * 移除通用Push回调
     */
    fun removeCommonPushCallback(l: PushMessage?) {
        if (l != null) {
            commonPushListener.removeCallback(l)
            commonPushListenerHh.unregisterCallback(l)
        }
    }

    /**
     * 添加DMC Push回调
     */
    fun addDmcPushCallback(l: MessageListener<*>?) {
        if (l != null) {
            // The same callback goes to both DMC inner listeners. removeDmcPushCallback must drop
            // it from both.
            dmcPushListener.addCallback(l)
            dmcPushListenerHh.registerCallback(l)
        }
    }

    /**
     * 移除DMC Push回调
     */
    fun removeDmcPushCallback(l: MessageListener<*>?) {
        if (l != null) {
            dmcPushListener.removeCallback(l)
            dmcPushListenerHh.unregisterCallback(l)
        }
    }

    /**
     * A null listener is neither logged nor added.
     */
    fun addDynamicPushListener(listener: AbsPushRcvDataListener?) {
        if (listener != null) {
            ApiProvider.logger().info(TAG, "添加DiPush监听（动态注册）：${listener.javaClass.name}")
        }
        addPushListener(listener)
    }

    fun removeDynamicPushListener(listener: AbsPushRcvDataListener?) {
        if (listener != null) {
            ApiProvider.logger().info(TAG, "移除DiPush监听（动态注册）：${listener.javaClass.name}")
        }
        unregisterRecvListener(listener)
    }

    private fun addPushListener(listener: AbsPushRcvDataListener?) {
        if (listener != null) {
            // The PushHandler's return value is what gets registered. Without a handler, the
            // listener is registered as given.
            PushRecvDataManager.getInstance().addListener(pushHandler?.let { wrappedListeners.getOrPut(listener) { it.handleListener(listener) } } ?: listener)
        }
    }

    private fun unregisterRecvListener(listener: AbsPushRcvDataListener?) {
        if (listener != null) {
            PushRecvDataManager.getInstance().removeListener(wrappedListeners.remove(listener) ?: listener)
        }
    }

    @Keep
    interface PushHandler {
        fun handleListener(l: AbsPushRcvDataListener): AbsPushRcvDataListener
        fun notifyListener(l: AbsPushRcvDataListener)
    }
    //----------Push动态接口监听相关end----------//
}
