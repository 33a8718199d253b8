/*
 * Decodes push bytes into payloadClass: kMsgTypeCdntSvrDownReq is parsed directly, while every
 * other type is first parsed as a BinaryMsg whose payload bytes are parsed again.
 */
package com.didi.sdk.foundation.push.didi.listener.base

import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.tpush.protobuf.BinaryMsg
import com.squareup.wire.Message

/**
 * 除 kMsgTypeCdntSvrDownReq 外，payload 需先从 BinaryMsg 中取出再解析
 */
abstract class AbsNormalDiPushListener<PayloadMsgType : Message> : AbsDiPushListener<PayloadMsgType>() {

    final override fun parseData(data: ByteArray): PayloadMsgType? =
        if (getMsgType() == MsgType.kMsgTypeCdntSvrDownReq.value)
            wire.parseFrom(data, payloadClass)
        else wire.parseFrom(wire.parseFrom(data, BinaryMsg::class.java).payload.toByteArray(), payloadClass)
}
