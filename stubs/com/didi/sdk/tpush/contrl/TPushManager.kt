// Stands in for the push connection SDK and its server: start/stop accept the connection at once,
// sent messages get increasing ids, and receive() delivers a message as the server would.
package com.didi.sdk.tpush.contrl

import com.didi.sdk.dpush.PushRecvDataManager
import com.didi.sdk.push.PushClient
import com.didi.sdk.tpush.IConnectionRspListener
import java.util.concurrent.CopyOnWriteArraySet

class TPushManager private constructor() {
    private val connectionListeners = CopyOnWriteArraySet<IConnectionRspListener>()
    private var connected = false
    private var lastId = 0L

    /** The messages sent, as (type, bytes). */
    val sent = ArrayList<Pair<Int, ByteArray?>>()

    fun isConnected() = connected

    fun start(token: String) {
        PushClient.getClient().option.token = token
        setConnected(true)
    }

    fun stop() = setConnected(false)

    private fun setConnected(value: Boolean) {
        if (connected == value) return
        connected = value
        connectionListeners.forEach { it.onConnection(value) }
    }

    /** Writes the new message's id into [result], low byte first. */
    @Synchronized
    fun send(msgType: Int, bytes: ByteArray?, result: ByteArray) {
        sent.add(msgType to bytes)
        var id = ++lastId
        for (i in result.indices) {
            result[i] = (id and 0xff).toByte()
            id = id shr 8
        }
    }

    fun addConnectionRspListener(l: IConnectionRspListener) {
        connectionListeners.add(l)
    }

    fun removeConnectionRspListener(l: IConnectionRspListener) {
        connectionListeners.remove(l)
    }

    /** A message from the server; dropped while not connected. */
    @JvmOverloads
    fun receive(msgType: Int, data: ByteArray?, pushType: Int = 0) {
        if (!connected) return
        PushRecvDataManager.getInstance().dispatch(msgType, pushType, data)
        PushClient.getClient().dispatch(msgType, data)
    }

    companion object {
        private val instance = TPushManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
