// Stands in for the push protocol's push sub-types within a message type.
package com.didi.sdk.foundation.protobuf

enum class PushMessageType(val value: Int) {
    kPushMessageTypeDefault(1)
}
