/*
 * Sends the driver state-detection requests (heat-map recommendation, driver status check, feature
 * update and an order list fetch) through NetRequestManager, each reading latitude, longitude and
 * city id from LocationProvider at the moment it is built. The two suspend requests wrap the
 * callback API with suspendCancellableCoroutine and a private callback class that resumes with the
 * response when errno is 0 and throws otherwise. The other two pass the caller's callback straight
 * to the manager, so their results arrive there rather than as return values. No state is kept
 * between calls, and they can be made in any order.
 */
package com.didi.sdk.business.core.statedetection.net

import com.didi.sdk.business.api.ApiEnvironment
import com.didi.sdk.business.api.AppConfig
import com.didi.sdk.business.api.LocationProvider
import com.didi.sdk.business.api.UserSession
import com.didi.sdk.business.core.statedetection.data.StateDetectHotMapRecommendResponse
import com.didi.sdk.business.core.statedetection.data.StateDetectSelectorOrderListResponse
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordService
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetParam
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.NetRequestManager
import com.didi.sdk.foundation.net.core.NetRequestType
import com.didi.sdk.tools.utils.Schedulers
import com.google.gson.Gson
import feature.DriverFeatures
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import notice.MessageNoticeManager

class StateDetectRemoteBiz {

    /**
     * Runs on Dispatchers.IO and suspends until the callback resumes it, then returns the response
     * or throws an Exception carrying errmsg, whose message is null when no response body arrived.
     */
    suspend fun requestHotMapRecommend() = withContext(Dispatchers.IO) {
        val param = NetParam.Builder()
            .api("dHeatMapRecommend")
            .param("detection_type", 1)
            .param("lat", LocationProvider.getInstance().getLatitude())
            .param("lng", LocationProvider.getInstance().getLongitude())
            .param("city_id", LocationProvider.getInstance().getCityId())
            .baseUrl(ApiEnvironment.getInstance().getDriverBaseUrl())
            .build()

        // No cancellation handler is registered, so cancelling the caller only abandons the wait
        // and does not reach the request itself.
        suspendCancellableCoroutine<StateDetectHotMapRecommendResponse> { continuation ->
            val callback = HotMapRecommendCallback(continuation)
            NetRequestManager.getInstance()
                .sendRequest(param, callback)
        }
    }

    /**
     * A continuation may be resumed only once, so this class relies on just one of its two methods
     * running per request, as a second resume throws IllegalStateException.
     */
    private class HotMapRecommendCallback(
        private val continuation: CancellableContinuation<StateDetectHotMapRecommendResponse>
    ) : NetRequestCallback<StateDetectHotMapRecommendResponse> {
        override fun onReceiveError(id: String?, response: BaseNetResponse?) {
            continuation.resumeWithException(Exception(response?.errmsg))
        }

        override fun onReceiveResponse(id: String?, response: StateDetectHotMapRecommendResponse?) {
            // Only errno 0 counts as success; a null response and any nonzero errno both end in an
            // exception, e.g. errno 1 with errmsg "busy" throws Exception("busy").
            if (response != null && response.errno == 0) {
                continuation.resume(response)
            } else {
                continuation.resumeWithException(Exception(response?.errmsg))
            }
        }
    }

    /**
     * Not a suspend function: it queues the work on the background scheduler and returns at once,
     * and a null callback is passed on unchanged; message_notice_status is 1 when notices are
     * enabled and 0 otherwise.
     */
    fun checkDriverStatusAsync(callback: NetRequestCallback<BaseNetResponse>?) {
        Schedulers.BACKGROUND.execute {
            val builder = NetParam.Builder()
                .baseUrl(ApiEnvironment.getInstance().getDriverBaseUrl())
                .api("dCheckDriverStatus")
                .param(
                    "message_notice_status",
                    if (MessageNoticeManager.getInstance().isEnabled()) 1 else 0
                )
                .param("lat", LocationProvider.getInstance().getLatitude())
                .param("lng", LocationProvider.getInstance().getLongitude())
                .param("city_id", LocationProvider.getInstance().getCityId())
            NetRequestManager.getInstance().sendRequest(builder.build(), callback)
        }
    }

    /**
     * 更新司机的功能支持信息，传输给服务器。
     */
    suspend fun requestUpdateDriverFeature(
        updateFeature: List<DriverFeatures.Data.Feature>?,
        callback: NetRequestCallback<BaseNetResponse>?
    ) {
        // The feature list is sent as a JSON string in update_features, in a POST_JSON body that
        // also carries the session token as ticket; a null list serializes to the text null, and
        // the call returns once the request is handed over, with the outcome reaching only the
        // callback.
        withContext(Dispatchers.IO) {
            // Reads the first feature's value; the result is not used
            runCatching {
                // An empty list would throw IndexOutOfBoundsException here, which runCatching
                // absorbs so the request still goes out.
                updateFeature?.get(0)?.getValue()
            }
            val param = NetParam.Builder()
                .baseUrl(
                    ApiEnvironment.getInstance().getFeatureBaseUrl()
                )
                .api("dUpdateDriverFeature/index")
                .requestType(NetRequestType.POST_JSON)
                .param("ticket", UserSession.getInstance().getToken())
                .param("city_id", LocationProvider.getInstance().getCityId())
                .param("lat", LocationProvider.getInstance().getLatitude())
                .param("lng", LocationProvider.getInstance().getLongitude())
                .param(
                    "access_key_id",
                    AppConfig.getInstance().getAccessKeyId()
                )
                .param(
                    "appversion",
                    AppConfig.getInstance().getVersionName()
                )
                .param(
                    "update_features",
                    Gson().toJson(updateFeature)
                )
                .build()

            NetRequestManager.getInstance().sendRequest(param, callback)
        }
    }

    /**
     * The filter parameters are fixed except mic_status (1 when the mic is enabled, else 0),
     * location and session_id, which takes the current epoch milliseconds, so calls made in
     * different milliseconds get different values.
     */
    suspend fun requestCyborgOrder() = withContext(Dispatchers.IO) {
        val builder = NetParam.Builder()
            .baseUrl(ApiEnvironment.getInstance().getOrderBaseUrl())
            .api("dGetCyborgOrderList/index")
            .requestType(NetRequestType.POST)
            .param("detection_type", 1)
            .param("order_type", 0)
            .param("scene_type", 1)
            .param("filter_type", 2)
            .param(
                "mic_status",
                if (AudioRecordService.getInstance().isMicEnabled()) 1 else 0
            )
            .param("loop_type", 1)
            .param("city_id", LocationProvider.getInstance().getCityId())
            .param("is_auto", 0)
            .param("online_status", 1)
            .param("is_need_block", 1)
            .param("origin_id", 15)
            .param("view_type", 1)
            .param("page_size", 6)
            .param("sort_type", 0)
            .param("session_id", System.currentTimeMillis())
            .param("lat", LocationProvider.getInstance().getLatitude())
            .param("lng", LocationProvider.getInstance().getLongitude())

        // build() runs inside the block, so the parameters are finalized only when the coroutine
        // suspends and the request is sent.
        suspendCancellableCoroutine<StateDetectSelectorOrderListResponse> { continuation ->
            val callback = CyborgOrderCallback(continuation)
            NetRequestManager.getInstance()
                .sendRequest(builder.build(), callback)
        }
    }

    private class CyborgOrderCallback(
        private val continuation: CancellableContinuation<StateDetectSelectorOrderListResponse>
    ) : NetRequestCallback<StateDetectSelectorOrderListResponse> {
        /**
         * Unlike the heat-map callback, the error response here is declared non-null, so errmsg is
         * read without a safe call.
         */
        override fun onReceiveError(id: String?, response: BaseNetResponse) {
            continuation.resumeWithException(Exception(response.errmsg))
        }

        override fun onReceiveResponse(id: String?, response: StateDetectSelectorOrderListResponse?) {
            if (response != null && response.errno == 0) {
                continuation.resume(response)
            } else {
                continuation.resumeWithException(Exception(response?.errmsg))
            }
        }
    }

}
