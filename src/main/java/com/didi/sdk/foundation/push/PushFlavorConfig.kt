/*
 * Builds outgoing request data for the push layer and checks the push ticket against the login
 * host. appendExtraParams merges configured extra params into a caller's map, and MsgGateUpload
 * uses it for its reports. addPushOnKickOffError resets the shared retry counter, then calls
 * requestPushTicket. That method posts the app id and ticket as JSON in the form field "q" and
 * maps each reply to onSuccess or onError on the given callback.
 */
package com.didi.sdk.foundation.push

import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetParam
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.NetRequestManager
import com.didi.sdk.foundation.push.didi.connection.PushConnStateListener
import com.google.gson.Gson
import push.PushManager

internal class PushFlavorConfig {
    companion object {
        private const val ERROR_INTERNAL = 50000
        private const val MAX_RETRY = 1
        /**
         * Lives in the companion, so every call shares it; only addPushOnKickOffError resets it.
         */
        private var mRetry: Int = 0

        /** 追加配置中的扩展参数 */
        @JvmStatic
        fun appendExtraParams(map: MutableMap<String, Any?>): MutableMap<String, Any?>{
            // The safe-call chain yields null when the config or extra is missing, so nothing is
            // merged. Extras with the same key overwrite the caller's entries, and the map passed
            // in is the one mutated and returned.
            val extraParams= PushManager.getInstance().config?.extra?.params
            if (!extraParams.isNullOrEmpty()) {
                map.putAll(extraParams)
            }
            return map
        }

        /**
         * 请求 pushTicket 接口，结果通过 callback 回调
         */
        @JvmStatic
        fun addPushOnKickOffError(callback: PushConnStateListener.Callback?) {
            // Without this reset, a retry used by an earlier call would leave later calls with no
            // retry left.
            mRetry = 0
            requestPushTicket(callback)
        }

        private fun requestPushTicket(callback: PushConnStateListener.Callback?) {
            val config = PushManager.getInstance().config
            // No request is sent in this case, and the callback gets -1.
            if (config == null || !config.hasTicket()) {
                callback?.onError(-1)
                return
            }
            NetRequestManager.getInstance().sendRequest(NetParam.Builder()
                    .url(NetRequestManager.buildUrl(SpiDepsApi.loginHost))
                    .path("/passport/login/v5/pushTicket")
                    .addFormItem("q", Gson().toJson(mapOf("appid" to SpiDepsApi.appId, "ticket" to SpiDepsApi.ticket)))
                    .build(), object : NetRequestCallback<BaseNetResponse> {
                override fun onReceiveResponse(id: String?, value: BaseNetResponse) {
                    // With a null callback the reply is dropped and no retry is made.
                    if (callback == null) return
                    if (value.errno == 0) {
                        callback.onSuccess()
                        return
                    }

                    // ERROR_INTERNAL 时最多重试 MAX_RETRY 次
                    if (value.errno == ERROR_INTERNAL) {
                        // With MAX_RETRY 1, a first 50000 sets mRetry to 1 and sends again. A
                        // second 50000 fails 1 < 1 and reports 50000, so there are at most two
                        // requests.
                        if (mRetry < MAX_RETRY) {
                            mRetry += 1
                            requestPushTicket(callback)
                            return
                        }
                        callback.onError(value.errno)
                        return
                    }

                    callback.onError(value.errno)
                }

                override fun onReceiveError(id: String?, response: BaseNetResponse?) {
                    // Transport failures report -1 and are never retried.
                    callback?.onError(-1)
                }
            })
        }
    }

}
