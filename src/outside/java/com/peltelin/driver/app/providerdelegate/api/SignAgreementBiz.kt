/*
 * Requests the agreement-signing page data. requestSignAgreement switches coroutine context,
 * builds the request from the scene and document id, and sends it through the shared request
 * manager. The result reaches the caller only through the callback, not as a return value.
 */
package com.peltelin.driver.app.providerdelegate.api

import com.didi.sdk.business.api.ApiEnvironment
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetParam
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.NetRequestManager

import kotlinx.coroutines.e_2
import kotlinx.coroutines.withContext

object SignAgreementBiz {

    /**
     * 请求协议签署页信息
     */
    @JvmStatic
    suspend fun requestSignAgreement(
        scene: String,
        docId: String,
        callback: NetRequestCallback<BaseNetResponse>
    ) {
        // Building and sending both run inside this context; the suspend call ends once request()
        // has been called.
        withContext(e_2.sixtyfourvxrmi()) {
            val param = NetParam.Builder()
                .path("dSignAgreement/index")
                .addParam("scene", scene)
                .addParam("doc_id", docId)
                .host(ApiEnvironment.getInstance().apiHost())
                .build()
            NetRequestManager.getInstance().request(param, callback)
        }
    }
}
