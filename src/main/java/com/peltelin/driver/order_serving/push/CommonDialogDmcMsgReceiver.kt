/*
 * Handles push messages of type 991008 for the order held in OrderCache. A message applies only
 * when its oid contains the cached order's id and its type is 1. In that case its JSON is parsed
 * into an InterceptModel and the pickup dialog is shown, provided arrival is enabled on the order.
 * Any missing piece (data, cached order or parsed model) ends handling silently after the log
 * line.
 */
package com.peltelin.driver.order_serving.push

import com.didi.sdk.business.api.AppLogger
import com.didi.sdk.business.core.carstatus.api.model.InterceptModel
import com.didi.sdk.tools.utils.TextUtil
import com.google.gson.Gson
import com.peltelin.driver.order_serving.serving.ordercache.OrderCache
import com.peltelin.driver.order_serving.serving.util.ArrivedInterceptUtil
import push.MessageListener
import dmc.DmcMsg

class CommonDialogDmcMsgReceiver : MessageListener<CommonDialogDmcResultMsg> {

    override fun getTargetMsgTypes(): IntArray = intArrayOf(991008)

    override fun onReceived(dmcMsg: DmcMsg<CommonDialogDmcResultMsg>) {
        AppLogger.getInstance().info("CommonDialogDmcMsgReceiver -> ", "msgType = ${getTargetMsgTypes().contentToString()}, data = ${dmcMsg.data}")
        val msg = dmcMsg.data ?: return
        val orderInfo = OrderCache.getInstance().orderInfo ?: return
        // contains is a substring test, so an oid string carrying several order ids still matches
        // the current one.
        if (!TextUtil.isEmpty(msg.oid) && msg.oid.contains(orderInfo.mOrderId)) {
            when (msg.type) {
                1 -> {
                    if (!orderInfo.isArrivedEnabled) {
                        return
                    }
                    val interceptModel: InterceptModel = parseInterceptModel(msg.json) ?: return
                    ArrivedInterceptUtil.showPickupCommonDialog(interceptModel)
                }
            }
        }
    }


    /**
     * Returns null for empty input or for anything Gson throws on, so malformed JSON just drops
     * the message.
     */
    private fun parseInterceptModel(json: String?): InterceptModel? {
        if (TextUtil.isEmpty(json)) {
            return null
        }
        return try {
            Gson().fromJson(json, InterceptModel::class.java)
        } catch (e: Throwable) {
            null
        }
    }
}
