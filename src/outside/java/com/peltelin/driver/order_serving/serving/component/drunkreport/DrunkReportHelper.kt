/*
 * Sends a passenger's answer to a drunk-passenger report question for an order, and fetches report
 * info while waiting for the passenger, turning each network result into a plain success or
 * failure callback. The report method checks its three inputs and then calls DrunkReportBiz. It
 * passes data on only when the response has errno 0 and non-null data, and every other response or
 * network error becomes onFailure. reportTripInfoPage hands report a callback type whose default
 * onSuccess sends a broadcast, and requestWhenWaitPassenger follows the same pattern for
 * DrunkReportInfo.
 */
package com.peltelin.driver.order_serving.serving.component.drunkreport

import com.didi.sdk.business.api.BusinessApi
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.tools.BroadcastUtil
import com.didi.sdk.tools.utils.TextUtil
import com.peltelin.driver.order_serving.serving.component.drunkreport.model.DrunkReportInfo
import com.peltelin.driver.order_serving.serving.component.drunkreport.model.DrunkReportResult

/**
 * The constructor is private, so callers use only the companion's static-style functions.
 */
class DrunkReportHelper private constructor() {
    companion object {
        /**
         * 上报结果展示时长(秒)
         */
        internal const val REPORT_RESULT_SHOW_DURATION_IN_SECOND = 3

        /**
         * This is the action string that TripInfoPageReportCallback broadcasts after a successful
         * report.
         */
        internal const val ACTION_TRIP_DRUNK_REPORT_SUCCEED = "com.didi.sdk.business.api.action.drunk_report_succeed"

        @JvmStatic
        fun reportTripInfoPage(orderId: String?, questionId: String?, answerType: String,
                               callback: TripInfoPageReportCallback) {

            // This delegates straight to report, so the same validation and success rules apply
            // here.
            this.report(orderId, questionId, answerType, callback)
        }


        fun report(orderId: String?, questionId: String?, answerType: String?,
                   callback: ReportCallback) {
            // If any of the three values is null or empty, the request is not sent and the caller
            // gets onFailure at once.
            if (TextUtil.isEmpty(orderId) || TextUtil.isEmpty(questionId) || TextUtil.isEmpty(answerType)) {
                BusinessApi.logger().log("", "report cancel")
                callback.onFailure()
                return
            }

            // The !! assertions rely on the emptiness check above having ruled out null.
            DrunkReportBiz.report(orderId!!, questionId!!, answerType!!, object : NetRequestCallback<DrunkReportResult> {
                override fun onReceiveResponse(callbackId: String?, result: DrunkReportResult?) {
                    // A reply with errno 0 but null data still counts as a failure.
                    if (result != null && result.errno == 0 && result.data != null) {
                        callback.onSuccess(result.data!!)
                        return
                    }

                    callback.onFailure()
                }

                override fun onReceiveError(callbackId: String?, response: BaseNetResponse?) {
                    callback.onFailure()
                }
            })
        }

        fun requestWhenWaitPassenger(orderId: String, callback: RequestReportInfoCallback) {
            DrunkReportBiz.requestReportInfo(orderId, object : NetRequestCallback<DrunkReportInfo> {
                override fun onReceiveResponse(callbackId: String?, info: DrunkReportInfo?) {
                    if (info != null && info.errno == 0 && info.data != null) {
                        callback.onSuccess(info.data!!)
                        return
                    }

                    callback.onFailure()
                }

                override fun onReceiveError(callbackId: String?, response: BaseNetResponse?) {
                    callback.onFailure()
                }
            })
        }

        /**
         * 上报加载超时时长(毫秒)
         */
        internal const val REPORT_LOADING_TIMEOUT = 6000L
    }

    interface ReportCallback {
        fun onSuccess(info: DrunkReportResult.Data)

        fun onFailure()
    }

    /**
     * Subclasses must implement onFailure, and if they override onSuccess without calling super,
     * the success broadcast is not sent.
     */
    abstract class TripInfoPageReportCallback : ReportCallback {
        override fun onSuccess(info: DrunkReportResult.Data) {
            BroadcastUtil.sendBroadcast(ACTION_TRIP_DRUNK_REPORT_SUCCEED)
        }
    }

    interface RequestReportInfoCallback {
        fun onSuccess(info: DrunkReportInfo.Data)

        fun onFailure()
    }
}
