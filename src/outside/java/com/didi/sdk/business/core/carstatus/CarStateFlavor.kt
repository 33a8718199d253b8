/*
 * Connects the online-status service to local car state. One helper reports the current record
 * state to the audio recorder, and the other applies a get-online response. On a successful
 * response it either forces an offline through CarStatusManager, or stores the online flag. In the
 * second case it then uses the start-off state to set the location report interval and to
 * broadcast the matching action with the record-permission flag.
 */
package com.didi.sdk.business.core.carstatus

import com.didi.sdk.business.api.BusinessApiProvider
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessServiceProvider
import com.didi.sdk.business.core.locationreport.api.LocationReportBusinessService
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordService
import com.didi.sdk.foundation.tools.BroadcastUtil

class CarStateFlavor {
    companion object {

        /**
         * 向录音模块报告一次状态
         */
        @JvmStatic
        fun reportRecordState() {
            AudioRecordService.getInstance().notifyRecordState(
                1,
                BusinessApiProvider.getInstance().recordState(), null
            )
        }

        /**
         * 根据在线状态结果更新车辆状态，如果需要下线了就下线。
         * @param response
         * @return 处理结果，响应无效时为null
         */
        @JvmStatic
        fun handleGetOnlineResponse(response: OnlineStateBusinessServiceProvider.GetOnlineStatusResponse?): Any? {
            // Only errno 0 with non-null data is handled. A null response, a nonzero errno or null
            // data returns null and changes nothing; otherwise the last call of the chosen branch
            // gives the result.
            return response?.takeIf { it.errno == 0 }
                ?.data
                ?.let { data ->
                    val manager = CarStatusManager.getInstance()
                    // 需要下线
                    if (data.needOffline == 1) {
                        manager.offline(false, 3, 99, true, false, false, null)
                    } else {
                        // 更新在线状态
                        manager.setOnline(data.isOnline == 1)

                        // isStartOff is read after setOnline: true picks 9999, false picks 10000.
                        LocationReportBusinessService.getInstance().setReportInterval(
                            if (manager.isStartOff()) 9999 else 10000
                        )
                        BroadcastUtil.sendBroadcast(
                            if (manager.isStartOff()) "action_start_off_success" else "action_car_status_off",
                            { intent ->
                                intent.putExtra(
                                    "recordProtocolFlag",
                                    data.isRecordPermission
                                )
                            })
                    }
                }
        }
    }
}
