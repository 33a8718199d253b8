/*
 * Records one tracking event for each push message of type 991005, passing the message's oid and
 * order status. It changes no app state.
 */
package com.peltelin.driver.order_serving.push

import com.didi.sdk.business.api.AppLogger
import com.didi.sdk.business.api.TrackerFacade
import push.MessageListener
import dmc.DmcMsg

class ServingNoLocationDmcMsgReceiver : MessageListener<ServingNoLocationMsg> {

    override fun getTargetMsgTypes(): IntArray = intArrayOf(991005)

    override fun onReceived(dmcMsg: DmcMsg<ServingNoLocationMsg>) {
        AppLogger.getInstance().info("ServingNoLocationDmcMsgReceiver -> ", "msgType = ${getTargetMsgTypes().contentToString()}, data = ${dmcMsg.data}")
        // A message without data is logged and then ignored, so no event is tracked for it.
        val msg = dmcMsg.data ?: return
        TrackerFacade.getInstance()
                .track("hh_tech_serving_no_location_push_resp_ck", mapOf(
                        "oid" to msg.oid,
                        "order_status" to msg.orderStatus))
    }
}
