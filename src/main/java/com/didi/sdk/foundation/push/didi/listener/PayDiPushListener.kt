/*
 * Binds the driver pay message type to its protobuf class and leaves byte parsing to the base
 * class. Each decoded message is handed, with its Wire, to the subclass's onPayPush.
 */
package com.didi.sdk.foundation.push.didi.listener

import com.didi.sdk.foundation.protobuf.DriverMsgPayReq
import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.foundation.push.didi.listener.base.AbsNormalDiPushListener
import com.squareup.wire.Wire

/** The order-paid push. */
abstract class PayDiPushListener : AbsNormalDiPushListener<DriverMsgPayReq>() {
    override val msgTypeEnum = MsgType.kMsgTypeDriverMsgPayReq
    override val payloadClass = DriverMsgPayReq::class.java

    override fun deliver(wire: Wire, msg: DriverMsgPayReq) = onPayPush(wire, msg)

    abstract fun onPayPush(wire: Wire, msg: DriverMsgPayReq)
}
