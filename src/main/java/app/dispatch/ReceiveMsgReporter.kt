/*
 * Builds and sends one tracking event for a received dispatch message. The incoming id, status and
 * filter flag always go in, and the current id and status only when present.
 */
package app.dispatch

import com.didi.sdk.business.api.TrackerFacade
import com.didi.sdk.tools.utils.TextUtil

object ReceiveMsgReporter {
    fun reportReceiveMsg(dispatchId: String?, dispatchStatus: Int?, isFilter: Int, currentDispatchId: String?, currentDispatchStatus: Int?) {
        val params: MutableMap<String, Any?> = HashMap()
        params["dispatch_id"] = dispatchId
        params["dispatch_status"] = dispatchStatus
        params["is_filter"] = isFilter
        // A current id that TextUtil reports empty is left out, while dispatchId and
        // dispatchStatus are stored even when null.
        if (!TextUtil.isEmpty(currentDispatchId)) {
            params["current_dispatch_id"] = currentDispatchId
        }
        if (currentDispatchStatus != null) {
            params["current_dispatch_status"] = currentDispatchStatus
        }
        TrackerFacade.getInstance().track("hh_receive_msg_sw", params)
    }
}
