/*
 * Gives DiPushCenter a PushHandler whose handleListener returns a new listener that forwards
 * thread mode, message type, push type and data to the one passed in, while notifyListener does
 * nothing. The removal test depends on each registration getting its own wrapper.
 */
package com.didi.sdk.foundation.push.didi

import com.didi.sdk.dpush.AbsPushRcvDataListener

/** A PushHandler, loaded through META-INF/services, that registers a new wrapper for each listener. */
class WrappingPushHandler : DiPushCenter.PushHandler {
    override fun handleListener(l: AbsPushRcvDataListener): AbsPushRcvDataListener = object : AbsPushRcvDataListener() {
        override fun getDispatchThreadMode() = l.getDispatchThreadMode()
        override fun getMsgType() = l.getMsgType()
        override fun getPushType() = l.getPushType()
        override fun onPushData(data: ByteArray?) = l.onPushData(data)
    }

    override fun notifyListener(l: AbsPushRcvDataListener) {}
}
