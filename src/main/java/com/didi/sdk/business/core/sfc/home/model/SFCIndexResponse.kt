/*
 * A response that keeps the index as a raw JSON object for callers to read.
 */
package com.didi.sdk.business.core.sfc.home.model

import com.didi.sdk.foundation.net.BaseNetResponse
import com.google.gson.JsonObject

class SFCIndexResponse : BaseNetResponse() {
    var data: JsonObject? = null
}
