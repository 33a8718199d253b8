/*
 * Builds and sends the scene card request for one order, handing the result to a caller-supplied
 * callback.
 */
package com.peltelin.driver.order_serving.serving.component.scenecard.net

import com.didi.sdk.business.api.LocationProvider
import com.didi.sdk.business.api.ApiEnvironment
import com.didi.sdk.foundation.net.NetParam
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.NetRequestManager
import com.didi.sdk.foundation.net.core.NetRequestType
import com.didichuxing.foundation.rpc.annotation.ThreadType
import com.peltelin.driver.order_serving.serving.component.scenecard.model.SceneCardResponse

class SceneCardRequest {

    fun requestSceneCard(orderId: String?, callback: NetRequestCallback<SceneCardResponse>): Any? {
        // Sends a POST to the dGetSceneCard API on the current API host, with the order id as oid
        // and the city id from LocationProvider; ThreadType.MAIN sets the thread type to main.
        val param = NetParam.Builder().baseUrl(ApiEnvironment.getInstance().getApiHost())
            .api("dGetSceneCard")
            .requestType(NetRequestType.POST)
            .threadType(ThreadType.MAIN)
            .addParam("oid", orderId)
            .addParam("city_id", LocationProvider.getInstance().cityId)
            .build()
        // The response arrives through callback, and the value from NetRequestManager.request is
        // passed back to the caller as Any?.
        return NetRequestManager.getInstance().request(param, callback)
    }
}
