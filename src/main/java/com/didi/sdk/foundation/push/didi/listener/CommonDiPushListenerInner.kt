/*
 * parseData decodes pushed bytes as a BinaryMsg, and deliver hands its payload, as UTF-8 text, to
 * every registered PushMessage whose getMsgType equals the message's type. The listened type
 * defaults to the common-push request and can be changed through the constructor.
 */
package com.didi.sdk.foundation.push.didi.listener

import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.foundation.push.didi.listener.base.AbsDiPushListener
import com.didi.sdk.tpush.protobuf.BinaryMsg
import com.squareup.wire.Wire
import push.PushMessage
import java.util.concurrent.CopyOnWriteArraySet

/** Common pushes: the envelope's type picks the callbacks, which get its payload as text. */
open class CommonDiPushListenerInner(override val msgTypeEnum: MsgType = MsgType.kMsgTypeCommonPushReq) :
    AbsDiPushListener<BinaryMsg>() {
    /**
     * A set, so a callback registered twice is told once; delivery walks a snapshot, so callbacks
     * may remove themselves while it runs.
     */
    private val callbacks = CopyOnWriteArraySet<PushMessage>()

    override val payloadClass = BinaryMsg::class.java

    fun addCallback(l: PushMessage) = callbacks.add(l)

    fun removeCallback(l: PushMessage) = callbacks.remove(l)

    override fun parseData(data: ByteArray): BinaryMsg? = wire.parseFrom(data, BinaryMsg::class.java)

    override fun deliver(wire: Wire, msg: BinaryMsg) {
        for (l in callbacks) {
            // A null payload is passed on as null.
            if (l.getMsgType() == msg.type) l.setPayload(msg.payload?.utf8())
        }
    }
}
