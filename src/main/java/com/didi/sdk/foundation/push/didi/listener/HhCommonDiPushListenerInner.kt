/*
 * Binds the common push handling to the Hh common message type, with register and unregister as
 * plain aliases for add and remove.
 */
package com.didi.sdk.foundation.push.didi.listener

import com.didi.sdk.foundation.protobuf.MsgType
import push.PushMessage

class HhCommonDiPushListenerInner : CommonDiPushListenerInner(MsgType.kMsgTypeHhCommonPushReq) {
    fun registerCallback(l: PushMessage) = addCallback(l)

    fun unregisterCallback(l: PushMessage) = removeCallback(l)
}
