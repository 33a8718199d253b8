/*
 * Turns push messages of type 991010 with type 1 into a broadcast intent that carries the message
 * text for the recommend-passenger floating bar.
 */
package com.peltelin.driver.order_serving.push

import android.content.Intent
import com.didi.sdk.business.api.AppLogger
import com.didi.sdk.foundation.tools.BroadcastUtil
import push.MessageListener
import dmc.DmcMsg

class RecommendPsgDmcMsgReceiver : MessageListener<RecommendPsgDmcMsg> {

    override fun getTargetMsgTypes(): IntArray = intArrayOf(991010)

    override fun onReceived(dmcMsg: DmcMsg<RecommendPsgDmcMsg>) {
        AppLogger.getInstance().info("RecommendPsgDmcMsgReceiver -> ", "msgType = ${getTargetMsgTypes().contentToString()}, data = ${dmcMsg.data}")
        val msg = dmcMsg.data ?: return
        // Only type 1 is handled; other values do nothing beyond the log line above.
        if (msg.type == 1) {
            val intent = Intent("action_recommend_psg_floating_bar_show")
            intent.putExtra("param_floating_bar_show_text", msg.text)
            BroadcastUtil.sendBroadcast(intent)
        }
    }
}
