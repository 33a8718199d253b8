/*
 * Sends a message-item switch event to TrackerFacade under an id built from the hh_ prefix.
 */
package statistics

import com.didi.sdk.business.api.TrackerFacade
import java.util.HashMap

object MsgItemStatistics {

    @JvmField
    val EVENT_ID_PREFIX = "hh_"

    /**
     *
     * event_id: hh_msg_item_sw
     *
     * @param statisticsContent 埋点内容
     */
    @JvmStatic
    fun reportMsgItemSwitch(page: String?, statisticsContent: String?) {
        val map = HashMap<String, Any>()
        // Null arguments are left out of the map rather than stored as null values.
        page?.let { map["page"] = it }
        statisticsContent?.let { map["statistics_content"] = it }
        TrackerFacade.getInstance().track("${EVENT_ID_PREFIX}msg_item_sw", map)
    }
}
