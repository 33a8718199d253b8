/*
 * A response that keeps the order list as a raw JSON array for callers to read.
 */
package com.didi.sdk.business.core.sfc.home.model

import com.didi.sdk.foundation.net.BaseNetResponse
import com.google.gson.JsonArray

class SFCOrderResponse : BaseNetResponse() {
    var data: JsonArray? = null
}
