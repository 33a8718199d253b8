/*
 * Builds and sends trip-related POST requests. Each method fills a NetParam with a host, an
 * endpoint name, the MAIN thread type and its own fields, then passes it to the shared
 * NetRequestManager and returns what that call returns. Location fields are read from
 * LocationProvider when each request is built, so they hold the position at call time. The class
 * keeps no state, so its methods may be called in any order. getInviteDetail targets inviteHost,
 * while the other methods use baseHost.
 */
package app.sfc

import com.didi.sdk.business.api.LocationProvider
import com.didi.sdk.business.api.ApiEnvironment
import com.didi.sdk.business.core.sfc.pre.model.SFCBeginTravelResponse
import com.didi.sdk.business.core.sfc.pre.model.SFCChangeRouteResponse
import com.didi.sdk.business.core.sfc.pre.model.SFCQueryRouteResponse
import com.didi.sdk.business.core.sfc.pre.model.SFCTravelDetailResponse
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordService
import com.didi.sdk.foundation.net.NetParam
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.NetRequestManager
import com.didi.sdk.foundation.net.core.NetRequestType
import com.didichuxing.foundation.rpc.annotation.ThreadType

class SfcTravelApi {

    /**
     * 查询行程路线信息
     */
    fun queryRoute(travelId: String?,
                   callback: NetRequestCallback<SFCQueryRouteResponse>?): Any? {
        // travelId goes to addParam unchanged, even when it is null. lat and lng are read fresh
        // for every call.
        val param = NetParam.Builder()
            .host(ApiEnvironment.getInstance().baseHost())
            .api("dQueryRoute")
            .requestType(NetRequestType.POST)
            .threadType(ThreadType.MAIN)
            .addParam("travel_id", travelId)
            .addParam("lat", LocationProvider.getInstance().latitude())
            .addParam("lng", LocationProvider.getInstance().longitude())
            .build()

        // The result of request is returned as is, with no checks here.
        return NetRequestManager.getInstance().request(param, callback)
    }

    /**
     * 变更线路
     */
    fun changeRoute(travelId: String?,
                    oid: String?,
                    chType: String?,
                    callback: NetRequestCallback<SFCChangeRouteResponse>?): Any? {
        // Unlike queryRoute, this sends no location. oid and chType are passed as the caller gives
        // them.
        val param = NetParam.Builder()
            .host(ApiEnvironment.getInstance().baseHost())
            .api("dChangeRoutePlanning")
            .requestType(NetRequestType.POST)
            .threadType(ThreadType.MAIN)
            .addParam("travel_id", travelId)
            .addParam("oid", oid)
            .addParam("ch_type", chType)
            .build()

        return NetRequestManager.getInstance().request(param, callback)
    }

    /**
     * 开始行程
     */
    fun beginTravel(travelId: String?, confirmTravelFlag: Int,
                    callback: NetRequestCallback<SFCBeginTravelResponse>?): Any? {
        // mic_status is sent as 1 when AudioRecordService reports the microphone enabled, else 0.
        // confirmTravelFlag goes out unchanged, along with the current lat, lng and city id.
        val param = NetParam.Builder()
            .host(ApiEnvironment.getInstance().baseHost())
            .api("dBeginTravel")
            .requestType(NetRequestType.POST)
            .threadType(ThreadType.MAIN)
            .addParam("travel_id", travelId)
            .addParam("mic_status", if (AudioRecordService.getInstance()
                    .isMicEnabled()) 1 else 0)
            .addParam("confirm_travel", confirmTravelFlag)
            .addParam("lat", LocationProvider.getInstance().latitude())
            .addParam("lng", LocationProvider.getInstance().longitude())
            .addParam("city_id", LocationProvider.getInstance().cityId)
            .build()

        return NetRequestManager.getInstance().request(param, callback)
    }

    /**
     * 查询行程详情
     */
    fun getTravelDetail(travelId: String?, oid: String?,
                        callback: NetRequestCallback<SFCTravelDetailResponse>?): Any? {
        // Only the two identifiers are sent. No location fields are added.
        val param = NetParam.Builder()
            .host(ApiEnvironment.getInstance().baseHost())
            .api("dGetTravelDetail")
            .requestType(NetRequestType.POST)
            .threadType(ThreadType.MAIN)
            .addParam("travel_id", travelId)
            .addParam("oid", oid)
            .build()

        return NetRequestManager.getInstance().request(param, callback)
    }

    /**
     * 查询邀请详情
     */
    fun getInviteDetail(travelId: String?, oid: String?, orderToken: String?,
                        callback: NetRequestCallback<SFCTravelDetailResponse>?): Any? {
        // Uses inviteHost instead of baseHost. orderToken is sent under the key recall_ticket, and
        // location fields are added as in beginTravel. The response type is the same
        // SFCTravelDetailResponse that getTravelDetail uses.
        val param = NetParam.Builder()
            .host(ApiEnvironment.getInstance().inviteHost())
            .api("dInviteDetail")
            .requestType(NetRequestType.POST)
            .threadType(ThreadType.MAIN)
            .addParam("travel_id", travelId)
            .addParam("oid", oid)
            .addParam("recall_ticket", orderToken)
            .addParam("lat", LocationProvider.getInstance().latitude())
            .addParam("lng", LocationProvider.getInstance().longitude())
            .addParam("city_id", LocationProvider.getInstance().cityId)
            .build()

        return NetRequestManager.getInstance().request(param, callback)
    }
}
