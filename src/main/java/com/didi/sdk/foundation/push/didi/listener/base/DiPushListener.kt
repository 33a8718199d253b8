/*
 * Declares what a dispatcher needs to route, decode and schedule a listener's messages: the
 * message type, the payload class, the thread mode, and deliver for the parsed result.
 */
package com.didi.sdk.foundation.push.didi.listener.base

import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.foundation.protobuf.PushMessageType
import com.squareup.wire.Wire

/** A listener for one push message type, delivered parsed. */
interface DiPushListener<PayloadMsgType> {
    enum class ThreadMode { MAIN, BACKGROUND, ASYNC }

    val msgTypeEnum: MsgType
    val pushMessageType: PushMessageType? get() = null
    val payloadClass: Class<PayloadMsgType>

    fun getThreadMode(): ThreadMode

    fun deliver(wire: Wire, msg: PayloadMsgType)
}
