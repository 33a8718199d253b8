// Stands in for the push SDK protocol's message types (the numbers are this stand-in's own).
package com.didi.sdk.protobuf

enum class MsgType(val value: Int) {
    kMsgTypeAppPushMessageReq(0x0301)
}
