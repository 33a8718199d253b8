/*
 * Turns each DMC push of this listener's message type into typed callbacks. parseData decodes the
 * bytes into a BinaryMsg envelope. deliver then reads its payload as UTF-8 JSON and, for each
 * registered listener whose target types include the envelope's type, parses that JSON into the
 * class named by the listener's own MessageListener type argument. Subclasses choose another
 * message type through the constructor and keep the same delivery logic.
 */
package com.didi.sdk.foundation.push.didi.listener

import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.foundation.push.SpiDepsApi
import com.didi.sdk.foundation.push.didi.listener.base.AbsDiPushListener
import com.didi.sdk.tpush.protobuf.BinaryMsg
import com.google.gson.Gson
import com.squareup.wire.Wire
import dmc.DmcMsg
import push.MessageListener
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.concurrent.CopyOnWriteArraySet

/**
 * DMC pushes: the envelope's type picks the callbacks that target it; its JSON payload is parsed into
 * each callback's own message class.
 */
open class DmcDiPushListenerInner(override val msgTypeEnum: MsgType = MsgType.kMsgTypeDmcPushReq) :
    AbsDiPushListener<BinaryMsg>() {
    /**
     * Copy-on-write, so deliver loops over a snapshot and callbacks added or removed during a
     * delivery don't disturb it; adding the same listener twice keeps one entry.
     */
    private val callbacks = CopyOnWriteArraySet<MessageListener<*>>()

    override val payloadClass = BinaryMsg::class.java

    fun addCallback(l: MessageListener<*>) = callbacks.add(l)

    fun removeCallback(l: MessageListener<*>) = callbacks.remove(l)

    /**
     * Decodes only the envelope; the payload stays bytes until deliver knows each listener's
     * target class.
     */
    override fun parseData(data: ByteArray): BinaryMsg? = wire.parseFrom(data, BinaryMsg::class.java)

    override fun deliver(wire: Wire, msg: BinaryMsg) {
        // With no payload, json is null, so matching listeners still get a DmcMsg, with null data.
        val json = msg.payload?.utf8()
        for (l in callbacks) {
            if (msg.type !in l.getTargetMsgTypes()) continue
            val data = try {
                json?.let { Gson().fromJson<Any>(it, dataType(l)) }
            } catch (e: Exception) {
                SpiDepsApi.warn("DmcDiPushListenerInner -> ", "bad payload for ${msg.type}: $e")
                // A failed parse skips only this listener; the others still get the message.
                continue
            }
            @Suppress("UNCHECKED_CAST")
            (l as MessageListener<Any?>).onReceived(DmcMsg(msg.type, data))
        }
    }

    /**
     * Reads T from a MessageListener<T> declared directly on the listener's class, e.g.
     * MessageListener<Foo> gives Foo. A class without one throws here, and the catch in deliver
     * turns that into a warning and a skip.
     */
    private fun dataType(l: MessageListener<*>): Type =
        l.javaClass.genericInterfaces.filterIsInstance<ParameterizedType>()
            .first { it.rawType == MessageListener::class.java }.actualTypeArguments[0]
}
