// Stands in for the push SDK: one arrived message with its raw bytes.
package com.didi.sdk.push

class ByteArrayPushResponse(val msgType: Int, val originData: ByteArray?)
