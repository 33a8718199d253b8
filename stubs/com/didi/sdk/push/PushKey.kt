// Stands in for the push SDK: the key that matches a receive listener to a message type.
package com.didi.sdk.push

interface PushKey {
    fun generateKey(): Long

    object Creator {
        @JvmStatic
        fun createPushMsgKey(msgType: Int): PushKey = object : PushKey {
            override fun generateKey() = msgType.toLong()
        }
    }
}
