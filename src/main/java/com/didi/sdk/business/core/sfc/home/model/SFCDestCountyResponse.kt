/*
 * A response whose data carries the destination county as a string that may be null.
 */
package com.didi.sdk.business.core.sfc.home.model

import com.didi.sdk.foundation.net.BaseNetResponse

class SFCDestCountyResponse : BaseNetResponse() {
    var data: Data? = null

    class Data {
        var county: String? = null
    }
}
