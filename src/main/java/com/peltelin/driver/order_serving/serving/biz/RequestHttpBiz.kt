/*
 * Sends the apply-arrived request for an order: the oid goes as a form field to a fixed path on
 * the host, and the result reaches the caller's callback.
 */
package com.peltelin.driver.order_serving.serving.biz

import com.didi.sdk.foundation.net.NetParam
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.NetRequestManager
import com.peltelin.driver.order_serving.serving.model.ApplyArrivedResponse

class RequestHttpBiz {
    /**
     * The URL is built from host on every call, so a host changed at runtime applies to the next
     * request.
     */
    fun applyArrived(oid: String, callback: NetRequestCallback<ApplyArrivedResponse>) {
        NetRequestManager.getInstance().sendRequest(NetParam.Builder()
            .url(NetRequestManager.buildUrl(host))
            .path("/driver/order/applyArrived")
            .addFormItem("oid", oid)
            .build(), callback)
    }

    companion object {
        @JvmStatic
        var host = "api.peltelin.com"
    }
}
