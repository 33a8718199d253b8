/*
 * Sends analytics events for a screenshot-sharing card through the TrackerFacade singleton. Each
 * companion function builds a fresh map holding only the page under the "page" key and tracks one
 * fixed event name: card shown, cancel, WeChat or Moments click. @JvmStatic lets Java callers use
 * them as static methods on ShareReport.
 */
package app.share

import com.didi.sdk.business.api.TrackerFacade
import java.util.HashMap

public class ShareReport {
    companion object Tracker {
        @JvmStatic
        public fun reportCardShow(page: String?) {
            val hashMap = HashMap<String, Any?>()
            // A null page is stored as a null value, which HashMap permits.
            hashMap["page"] = page
            TrackerFacade.getInstance().track("kf_screenshot_share_card_sw", hashMap)
        }

        @JvmStatic
        public fun reportCancelClick(page: String?) {
            val hashMap = HashMap<String, Any?>()
            hashMap["page"] = page
            TrackerFacade.getInstance().track("kf_screenshot_share_cancel_ck", hashMap)
        }

        @JvmStatic
        public fun reportWechatClick(page: String?) {
            val hashMap = HashMap<String, Any?>()
            hashMap["page"] = page
            TrackerFacade.getInstance().track("kf_screenshot_share_wechat_ck", hashMap)
        }

        @JvmStatic
        public fun reportMomentClick(page: String?) {
            val hashMap = HashMap<String, Any?>()
            hashMap["page"] = page
            TrackerFacade.getInstance().track("kf_screenshot_share_moment_ck", hashMap)
        }
    }
}
