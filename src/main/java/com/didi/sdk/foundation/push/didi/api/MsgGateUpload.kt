/*
 * Sends an arrival report for each AppPushMessageReq push received. generateKey ties this listener
 * to that message type, and onReceive decodes the raw bytes into PushMsg with Wire.
 * reportMsgArrived then sends a GET to the monitor host with p_id, state, the client token and any
 * configured extra params. The request has no callback, so its result is never checked.
 */
package com.didi.sdk.foundation.push.didi.api

import com.didi.sdk.foundation.net.NetParam
import com.didi.sdk.foundation.net.NetRequestManager
import com.didi.sdk.foundation.net.core.NetRequestType
import com.didi.sdk.foundation.push.PushFlavorConfig
import com.didi.sdk.foundation.push.SpiDepsApi
import com.didi.sdk.protobuf.MsgType
import com.didi.sdk.protobuf.PushMsg
import com.didi.sdk.push.ByteArrayPushResponse
import com.didi.sdk.push.PushClient
import com.didi.sdk.push.PushKey
import com.didi.sdk.push.PushReceiveListener
import com.squareup.wire.Wire
import spi.ServiceProvider

@ServiceProvider(PushReceiveListener::class)
class MsgGateUpload: PushReceiveListener<ByteArrayPushResponse>, PushKey{
    companion object {
        /**
         * Created on first use and shared by all instances.
         */
        private val sWire: Wire by lazy {
            Wire()
        }
        /**
         * Sent as the "state" field of every arrival report.
         */
        private const val MSG_ARRIVED_PASS = 3
    }

    /** 生成 AppPushMessageReq 类型消息对应的 pushKey **/
    override fun generateKey(): Long {
        return PushKey.Creator.createPushMsgKey(MsgType.kMsgTypeAppPushMessageReq.value).generateKey()
    }
    override fun onReceive(response: ByteArrayPushResponse) {
        // Other message types reaching this listener are ignored.
        if (response.msgType == MsgType.kMsgTypeAppPushMessageReq.value) {
            // 解析失败或没有 p_id 时不上报
            val push = kotlin.runCatching { sWire.parseFrom(response.originData, PushMsg::class.java) }.getOrNull() ?: return
            val pid = push.p_id?: return
            reportMsgArrived(pid.toString())
        }
    }

    fun reportMsgArrived(pid: String) {
        // Extra params are merged last, so a configured key named p_id, state or token would
        // replace the value set here.
        NetRequestManager.getInstance().sendRequest(NetParam.Builder().method(NetRequestType.GET)
            .url(NetRequestManager.buildUrl(SpiDepsApi.monitorHost))
            .path("/server/msgmonitor/update")
            .params(PushFlavorConfig.appendExtraParams(mutableMapOf<String,Any?>(
        "p_id" to pid,
        "state" to MSG_ARRIVED_PASS,
        "token" to PushClient.getClient().option.token
                )))
            .build(), null)
    }
}
