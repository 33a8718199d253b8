// Stands in for the push protocol's message types (the numbers are this stand-in's own).
package com.didi.sdk.foundation.protobuf

enum class MsgType(val value: Int) {
    kMsgTypeCdntSvrDownReq(0x0100),
    kMsgTypeCommonPushReq(0x0101),
    kMsgTypeDmcPushReq(0x0102),
    kMsgTypeDriverMsgPayReq(0x0103),
    kMsgTypeHhCommonPushReq(0x0201),
    kMsgTypeHhDmcPushReq(0x0202),
    kMsgTypeHhMarketingMsgReq(0x0203)
}
