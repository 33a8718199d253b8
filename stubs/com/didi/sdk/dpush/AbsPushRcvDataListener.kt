// Stands in for the push connection SDK: a listener for the data of one message type.
package com.didi.sdk.dpush

import com.didi.sdk.dpush.thread.ThreadMode

abstract class AbsPushRcvDataListener {
    open fun getDispatchThreadMode(): ThreadMode = ThreadMode.ASYNC
    abstract fun getMsgType(): Int
    /** 0 takes every push type of the message type. */
    open fun getPushType(): Int = 0
    abstract fun onPushData(data: ByteArray?)
}
