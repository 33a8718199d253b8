/*
 * Wraps a single POST request to the dUpdateDeparture operation on the configured API host,
 * sending the update id and the order id.
 */
package com.peltelin.driver.order_serving.modifydeparture.api

import com.didi.sdk.business.api.ApiEnvironment
import com.didi.sdk.foundation.net.NetParam
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.NetRequestManager
import com.didi.sdk.foundation.net.core.NetRequestType
import com.didichuxing.foundation.rpc.annotation.ThreadType
import com.peltelin.driver.order_serving.modifydeparture.model.ModifyDepartureResultModel

/**
 * updateDeparture returns whatever sendRequest returns. ThreadType.MAIN asks for the callback on
 * the main thread, and null ids or a null callback are handed to the builder as given.
 */
class ModifyDepartureBiz {

    /**
     * 司机更新服务单详情
     */
    fun updateDeparture(updateId: String?, oid: String?, callback: NetRequestCallback<ModifyDepartureResultModel>?): Any? = NetRequestManager.getInstance()
            .sendRequest(NetParam.Builder()
                    .host(ApiEnvironment.getInstance().host)
                    .operation("dUpdateDeparture")
                    .requestType(NetRequestType.POST)
                    .threadType(ThreadType.MAIN)
                    .addParam("update_id", updateId)
                    .addParam("oid", oid).build(), callback)
}
