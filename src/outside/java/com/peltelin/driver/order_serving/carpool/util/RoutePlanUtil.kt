/*
 * Fetches the route plan for one travel id over the network and shows a loading indicator while
 * the request runs. On success it stores the list in a companion field shared by every instance
 * and hands the list to the caller's listener. startRoutePlan records the id and listener first,
 * then getRouteList sends the request with a TimeOutUtil attached, so a reply that arrives after
 * the timeout is dropped. A reply is used only if checkResponse accepts it; otherwise a dialog
 * that cannot be cancelled offers a retry that reissues the request with the stored id.
 */
package com.peltelin.driver.order_serving.carpool.util

import android.app.Activity
import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.business.api.LoadingManager
import com.didi.sdk.business.api.Logger
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.tools.utils.TextUtil
import com.peltelin.driver.R
import com.peltelin.driver.order_serving.carpool.model.NRoutePlanData
import com.peltelin.driver.order_serving.carpool.model.QueryRoutePlanningResponse
import com.peltelin.driver.order_serving.serving.biz.RequestHttpBiz
import com.peltelin.driver.order_serving.serving.ordercache.OrderCache

class RoutePlanUtil {
    interface RoutePlanListener {
        fun onRoutePlanReceived(list: List<NRoutePlanData>?)
    }

    companion object {
        /**
         * Shared by all RoutePlanUtil instances and holds whatever setRouteList last stored,
         * including each list that getRouteList accepted.
         */
        private var mRouteList: List<NRoutePlanData>? = ArrayList()
        const val TAG = "RoutePlanUtil =>"

        @JvmStatic
        fun setRouteList(list: List<NRoutePlanData>?) {
            mRouteList = list
        }

        @JvmStatic
        @Synchronized
        fun fetchRouteList(): List<NRoutePlanData>? {
            return mRouteList
        }
    }

    // 行程id
    private var mTravelId: String? = null
    private var mRoutePlanListener: RoutePlanListener? = null


    /**
     * 开始获取路线规划方案
     */
    fun startRoutePlan(
        context: Activity,
        travelId: String?,
        listener: RoutePlanListener?
    ) {
        // Both values are kept in fields because a retry from the failure dialog calls
        // getRouteList again and reads them from here.
        mTravelId = travelId
        mRoutePlanListener = listener
        getRouteList(context)
    }

    private fun getRouteList(context: Activity) {
        // A new timer is made for each attempt, so each retry has its own timeout state.
        val timeOutUtil = TimeOutUtil()
        // The method returns before showing the loading indicator, so an empty id leaves no
        // indicator on screen and the listener is never called.
        if (TextUtil.isEmpty(mTravelId)) {
            Logger.getInstance().log(TAG, "travelId == null")
            return
        }
        LoadingManager.getInstance().showLoading()
        val routePlanResponse: NetRequestCallback<QueryRoutePlanningResponse> = object :
            NetRequestCallback<QueryRoutePlanningResponse> {
            override fun onReceiveResponse(
                id: String?,
                result: QueryRoutePlanningResponse?
            ) {
                // The loading indicator is hidden before the timeout check, so it is cleared even
                // when a late reply is thrown away.
                LoadingManager.getInstance().hideLoading()
                if (timeOutUtil.isTimeout) {
                    return
                }
                timeOutUtil.destroy()
                if (!checkResponse(result)) {
                    showFailDialog(context)
                    return
                }
                // After checkResponse has passed, this list is non-null and holds at least one
                // element.
                val routePlanDatas: List<NRoutePlanData>? = result?.data?.list
                setRouteList(routePlanDatas)
                mRoutePlanListener?.onRoutePlanReceived(routePlanDatas)
                val size: Int? = routePlanDatas?.size
                Logger.getInstance().log(
                    TAG,
                    "routePlan size = $size"
                )
            }


            override fun onReceiveError(id: String?, response: BaseNetResponse?) {
                LoadingManager.getInstance().hideLoading()
                Logger.getInstance().log(
                    TAG,
                    "RoutePlanUtil onReceiveError\uff1a errno = " + response?.errno + "\uff0c errmsg = " + response?.errmsg
                )
                // The error is logged before the timeout check, so errors that arrive late are
                // still recorded but show no dialog.
                if (timeOutUtil.isTimeout) {
                    return
                }
                timeOutUtil.destroy()
                showFailDialog(context)
            }
        }
        // The timer gets the same callback object and starts before the request is sent.
        timeOutUtil.start(routePlanResponse)
        RequestHttpBiz().queryRoutePlanning(mTravelId!!, routePlanResponse)
    }

    private fun showFailDialog(context: Activity) {
        LoadingManager.getInstance().showDialog(
            context,
            DialogServiceProvider.DialogInfo.Builder()
                .setTitle(context.getString(R.string.hh_travel_route_plan_fail_dialog_title))
                .setMessage(context.getString(R.string.hh_travel_route_plan_fail_dialog_content))
                .setCancelable(false)
                .setPositiveButton(
                    DialogServiceProvider.DialogInfo.DialogButtonInfo.Builder()
                        .setText(context.getString(R.string.retry))
                        .setDismiss(true)
                        .setType(1)
                        .build()
                ).build(),
        ) { type, _, _ ->
            if (type == 1) {
                // Only the positive button, which has type 1, triggers the retry, and the retry
                // reuses the same activity and the stored travel id.
                getRouteList(context)
            }
        }
    }

    /**
     * 校验规划接口返回结果
     */
    private fun checkResponse(response: QueryRoutePlanningResponse?): Boolean {
        val routePlanDatas: List<NRoutePlanData>? = response?.data?.list
        // The empty-list check runs before the errno check, so a reply with errno 5 and an empty
        // list is logged only as a missing route list.
        if (response == null || routePlanDatas.isNullOrEmpty()) {
            Logger.getInstance().log(
                TAG,
                "onReceiveResponse：routeList is null"
            )
            return false
        }
        if (response.errno != 0) {
            Logger.getInstance().log(
                TAG, "onReceiveResponse：errno = " + response.errno + "， errmsg = " + response
                    .errmsg
            )
            return false
        }
        // 首条路线的订单需存在于本地订单缓存中
        val oid: String? = routePlanDatas.first().oid
        val order = OrderCache.getInstance().getOrderByOid(oid)
        if (order == null) {
            Logger.getInstance().log(
                TAG,
                "onReceiveResponse：routeList not same oid"
            )
            return false
        }
        return true
    }
}
