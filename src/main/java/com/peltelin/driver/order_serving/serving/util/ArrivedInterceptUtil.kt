/*
 * Checks the cached current order and asks the server to mark it as arrived, with a loading
 * indicator shown while the request runs. A successful reply carrying an intercept model is passed
 * to showPickupCommonDialog, which hands it to the online-state service to show. Both methods read
 * the order from OrderCache, and both stop when that order has not started.
 */
package com.peltelin.driver.order_serving.serving.util

import android.app.Activity
import com.didi.sdk.business.api.ActivityStack
import com.didi.sdk.business.api.BizLogger
import com.didi.sdk.business.api.BusinessApiProvider
import com.didi.sdk.business.api.LoadingManager
import com.didi.sdk.business.api.ToastHelper
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessService
import com.didi.sdk.business.core.carstatus.api.model.InterceptModel
import com.didi.sdk.business.core.carstatus.api.model.InterceptParam
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.tools.utils.TextUtil
import com.peltelin.driver.order_serving.serving.biz.RequestHttpBiz
import com.peltelin.driver.order_serving.serving.model.ApplyArrivedResponse
import com.peltelin.driver.order_serving.serving.model.NOrderInfo
import com.peltelin.driver.order_serving.serving.ordercache.OrderCache
import kotlin.jvm.JvmStatic

/**
 * <p><b>DESCRIBE: </b><br>
 * 司机到达Model信息工具类
 */
object ArrivedInterceptUtil {
    const val logTag = "ArrivedInterceptUtil -> "

    /**
     * Returns without a request if the cached order has no id or has not started, and logs which
     * case it was.
     */
    @JvmStatic
    fun applyArrived() {
        val curNOrderInfo = OrderCache.getInstance().orderInfo
        // The null-safe access makes a missing order count the same as an empty id.
        if (TextUtil.isEmpty(curNOrderInfo?.mOrderId)) {
            BizLogger.getInstance().log(logTag, "applyArrivedAppoint oid is null")
            return
        }
        if (!curNOrderInfo.isOrderStarted) {
            BizLogger.getInstance().log(logTag, "applyArrivedAppoint order status = " + curNOrderInfo.mStatus)
            return
        }
        // Both callbacks hide the loading indicator, so it is never left showing once a reply or
        // an error arrives.
        LoadingManager.getInstance().showLoading()
        RequestHttpBiz().applyArrived(
            curNOrderInfo.mOrderId,
            object : NetRequestCallback<ApplyArrivedResponse> {
                override fun onReceiveError(requestId: String?, response: BaseNetResponse?) {
                    LoadingManager.getInstance().hideLoading()
                    BizLogger.getInstance().log(logTag, "applyArrivedAppoint error = ${response?.errno}")
                }

                override fun onReceiveResponse(curRequestId: String?, response: ApplyArrivedResponse?) {
                    LoadingManager.getInstance().hideLoading()
                    // The dialog opens only when errno is 0 and a model is present; otherwise the
                    // server's errmsg is toasted, which is null when the response itself is null.
                    if (response?.interceptModel != null && response.errno == 0) {
                        showPickupCommonDialog(response.interceptModel)
                    } else {
                        ToastHelper.getInstance().showToast(response?.errmsg)
                    }
                }
            }
        )
    }

    /**
     * Returns false when the model is null or the order is not started, otherwise whatever the
     * intercept call returns.
     */
    @JvmStatic
    fun showPickupCommonDialog(model: InterceptModel?): Boolean {
        if (model == null) {
            return false
        }

        val curNOrderInfo = OrderCache.getInstance().orderInfo
        // The cache is read again because this runs later, from the network callback or the
        // intercept callback, and the order may have changed by then.
        if (curNOrderInfo == null || !curNOrderInfo.isOrderStarted) {
            BizLogger.getInstance().log(logTag, "showPickupCommonDialog order status = ${curNOrderInfo?.mStatus}")
            return false
        }

        val curActivity: Activity? = BusinessApiProvider.getInstance().getCurrentActivity()
        // Falls back to the top of the activity stack when the provider has no current activity.
        LoadingManager.getInstance().activity = curActivity ?: ActivityStack.getInstance().topActivity

        val param = InterceptParam.build(
            model
        ) { _, code, _ ->
            // op code 19 shows the dialog again
            if (code == 19) {
                // Each re-show repeats the order check above, so the loop stops once the order is
                // no longer started.
                showPickupCommonDialog(model)
            }
        }
        return OnlineStateBusinessService.getInstance().intercept(param)
    }
}
