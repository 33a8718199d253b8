/*
 * Receives the Hh marketing message as a JSON object: parseData unwraps the BinaryMsg envelope and
 * parses its payload, and deliver passes the result straight to the subclass's onReceive.
 */
package com.didi.sdk.foundation.push.didi.listener

import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.foundation.push.didi.listener.base.AbsDiPushListener
import com.didi.sdk.tpush.protobuf.BinaryMsg
import com.squareup.wire.Wire
import org.json.JSONObject

/** The marketing push: its payload is a JSON object. */
abstract class HhMarketingMsgDiPushListener : AbsDiPushListener<JSONObject>() {
    override val msgTypeEnum = MsgType.kMsgTypeHhMarketingMsgReq
    override val payloadClass = JSONObject::class.java

    /**
     * The payload bytes are read as UTF-8; no payload gives null, and text that is not a JSON
     * object makes JSONObject throw JSONException.
     */
    override fun parseData(data: ByteArray): JSONObject? =
        wire.parseFrom(data, BinaryMsg::class.java).payload?.let { JSONObject(it.utf8()) }

    override fun deliver(wire: Wire, msg: JSONObject) = onReceive(msg)

    abstract fun onReceive(data: JSONObject?)
}
