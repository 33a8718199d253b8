// Stands in for the push connection SDK: hands each arriving message to the listeners of its type.
package com.didi.sdk.dpush

import java.util.concurrent.CopyOnWriteArraySet

class PushRecvDataManager private constructor() {
    private val listeners = CopyOnWriteArraySet<AbsPushRcvDataListener>()

    fun addListener(listener: AbsPushRcvDataListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: AbsPushRcvDataListener) {
        listeners.remove(listener)
    }

    fun dispatch(msgType: Int, pushType: Int, data: ByteArray?) {
        for (l in listeners) {
            if (l.getMsgType() == msgType && (l.getPushType() == 0 || l.getPushType() == pushType)) l.onPushData(data)
        }
    }

    companion object {
        private val instance = PushRecvDataManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
