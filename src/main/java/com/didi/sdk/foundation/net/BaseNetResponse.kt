package com.didi.sdk.foundation.net

open class BaseNetResponse {
    @JvmField
    var errno: Int = 0

    @JvmField
    var errmsg: String? = null
}
