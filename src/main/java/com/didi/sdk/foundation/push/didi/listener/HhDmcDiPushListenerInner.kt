/*
 * Runs the typed DMC delivery for the Hh DMC message type; register and unregister just add or
 * remove a listener in the inherited set.
 */
package com.didi.sdk.foundation.push.didi.listener

import com.didi.sdk.foundation.protobuf.MsgType
import push.MessageListener

class HhDmcDiPushListenerInner : DmcDiPushListenerInner(MsgType.kMsgTypeHhDmcPushReq) {
    fun registerCallback(l: MessageListener<*>) = addCallback(l)

    fun unregisterCallback(l: MessageListener<*>) = removeCallback(l)
}
