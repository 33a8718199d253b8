// Stands in for the push SDK client: holds the connection's token and hands arrived messages to the
// registered PushReceiveListeners whose key matches the message type.
package com.didi.sdk.push

import spi.ServiceFactory

class PushClient private constructor() {
    class Option {
        var token: String = ""
    }

    val option = Option()

    fun dispatch(msgType: Int, data: ByteArray?) {
        val key = PushKey.Creator.createPushMsgKey(msgType).generateKey()
        for (l in ServiceFactory.load(PushReceiveListener::class.java)) {
            if (l is PushKey && l.generateKey() == key) {
                @Suppress("UNCHECKED_CAST")
                (l as PushReceiveListener<ByteArrayPushResponse>).onReceive(ByteArrayPushResponse(msgType, data))
            }
        }
    }

    companion object {
        private val client = PushClient()

        @JvmStatic
        fun getClient() = client
    }
}
