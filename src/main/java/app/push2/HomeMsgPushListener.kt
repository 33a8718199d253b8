/*
 * Turns an incoming marketing push payload into a HomeMsg and hands it to HomeMsgDispatcher.
 * onReceive turns the JSONObject back into a string, and parseHomeMsg decodes it with Gson and
 * sets the current session uid. A null payload, a parse failure or a null result stops the chain
 * before dispatch.
 */
package app.push2

import com.didi.sdk.business.api.BusinessLogger
import com.didi.sdk.business.api.UserSession
import com.didi.sdk.business.core.msg.api.model.HomeMsg
import com.didi.sdk.foundation.push.didi.listener.HhMarketingMsgDiPushListener
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import homemsg.HomeMsgDispatcher
import org.json.JSONObject

class HomeMsgPushListener : HhMarketingMsgDiPushListener() {

    override fun onReceive(data: JSONObject?) {
        val originJson = data?.toString()
        originJson?.let {json->
            val homeMsg = parseHomeMsg(json)
            homeMsg?.let {
                HomeMsgDispatcher.dispatchMsg(it)
            }
        }
    }

    private fun parseHomeMsg(dataObj: String?): HomeMsg? {
        var homeMsg: HomeMsg?
        try {
            homeMsg = Gson().fromJson(dataObj, HomeMsg::class.java)
        } catch (e: JsonSyntaxException) {
            BusinessLogger.get().error("HomeMsg", "Failed to parse data. ", e)
            return null
        }
        homeMsg?.let {
            // The payload's own uid value, if any, is always replaced by the logged-in session's
            // uid.
            it.mUid = UserSession.get().getUid()
        }
        return homeMsg
    }
}
