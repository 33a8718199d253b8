/*
 * Asks a reverse-geocoding service for the current city id and stores the answer. updateCityId
 * takes the endpoint from the location provider's cached city info and builds a POST with the
 * device fingerprint and current city id. It adds coordinates only when the session is admitted
 * and a position exists. The response handler picks the returned or default city id and saves it,
 * or saves it only when none is held, then tells the caller whether to retry.
 */
package com.didi.sdk.foundation.location

import annotations.ExcludeInSDK
import com.didi.sdk.business.api.CityIdApi
import com.didi.sdk.business.api.DeviceInfo
import com.didi.sdk.business.api.LocationProvider
import com.didi.sdk.business.api.LogUtil
import com.didi.sdk.business.api.UserSession
import com.didi.sdk.foundation.location.model.NGeoReverseResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetParam
import com.didi.sdk.foundation.net.NetRequestCallbackAdapter
import com.didi.sdk.foundation.net.NetRequestManager
import com.didi.sdk.foundation.net.core.NetRequestType
import com.didi.sdk.tools.utils.TextUtil

class LocationFlavor {
    companion object {
        @JvmStatic
        @ExcludeInSDK
        fun updateCityId(
                callback: CityIdApi.Callback,
                retryCallback: RetryCallback,
                retryCount: Int,
        ) {
            // Without cached city info no request is sent and neither callback fires.
            val cityInfoResult = LocationProvider.getInstance().cityInfoResult ?: return
            val city = cityInfoResult.data?.city
            // A missing url or host becomes an empty string, so the request is still built.
            val url = city?.url.orEmpty()
            val host = city?.host.orEmpty()
            val isNeedCounty = city?.isNeedCounty ?: false
            val builder = NetParam.Builder()
                    .method(NetRequestType.POST)
                    .url(url)
                    .host(host)
                    .addParam("ddfp", DeviceInfo.getInstance().ddfp)
                    .addParam("city_id", LocationProvider.getInstance().cityId)
            if (UserSession.getInstance().admission.isAdmitted) {
                //构造一个经纬度数据
                val latLng = LocationProvider.getInstance().latLng
                if (latLng != null) {
                    LogUtil.getLogger().info("反解城市id，账户已准入 -> 添加经纬度")
                    if (isNeedCounty) {
                        // The county flag is sent only together with coordinates.
                        builder.addParam("is_need_county", 1)
                    }
                    builder.addParam("lat", latLng.lat)
                    builder.addParam("lng", latLng.lng)
                } else {
                    LogUtil.getLogger().info("反解城市id，账户已准入 -> 添加经纬度失败")
                }
            } else {
                LogUtil.getLogger().info("反解城市id，账户未准入 -> 不添加经纬度")
            }
            NetRequestManager.getInstance().sendRequest(builder.build(), object : NetRequestCallbackAdapter<NGeoReverseResponse>() {
                override fun onReceiveError(id: String?, response: BaseNetResponse?) {
                    callback.onFail()
                }

                override fun onReceiveResponse(id: String?, response: NGeoReverseResponse?) {
                    if (response != null && response.errno == 0) {
                        // Uses data.cityId, falling back to defaultCityId when it is null or
                        // empty.
                        val cityId = if (!TextUtil.isEmpty(response.data?.cityId)) response.data?.cityId else response.defaultCityId
                        // An empty id or "0" ends in onFail, with no save and no retryCallback
                        // call.
                        if (TextUtil.isEmpty(cityId) || cityId == "0") {
                            callback.onFail()
                            return
                        }
                        // Takes this branch when the session allows no retries, the id equals the
                        // session's current city, or retryCount is 0 or less. Here the result is
                        // always saved.
                        if (UserSession.getInstance().retryLimit <= 0 || cityId == UserSession.getInstance().currentCityId || retryCount <= 0 /*熔断机制*/) {
                            saveReverseGeoResult(response, cityId)
                            retryCallback.onRetry(false)
                        } else {
                            // 已有cityId时以现有的为准，不覆盖
                            if (TextUtil.isEmpty(LocationProvider.getInstance().getCityId())) {
                                saveReverseGeoResult(response, cityId)
                            }
                            // onSuccess below still receives the id when a retry is requested.
                            retryCallback.onRetry(true)
                        }
                        callback.onSuccess(cityId)

                    } else {
                        // A null response or non-zero errno fails without calling retryCallback.
                        callback.onFail()
                    }
                }
            })
        }

        private fun saveReverseGeoResult(response: NGeoReverseResponse, cityId: String?) {
            // The city name falls back to defaultCityName the same way.
            CityIdUtil.getInstance().saveCityInfo(response.requestId,
                    cityId,
                    if (!TextUtil.isEmpty(response.data?.cityName)) response.data?.cityName else response.defaultCityName,
                    response.province, response.district, response.data?.address)
        }
    }

    /**
     * Receives true when the id differed from the current city and retries remained.
     */
    fun interface RetryCallback {
        fun onRetry(isRetry: Boolean)
    }
}
