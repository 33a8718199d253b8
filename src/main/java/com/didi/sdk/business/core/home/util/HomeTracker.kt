/*
 * Sends home-screen analytics events through TrackerFacade and resolves a page name for a
 * Fragment. Each tracking method builds an event id by prefixing a fixed suffix with
 * EVENT_ID_PREFIX. Methods that carry parameters fill a new map on every call and pass it to
 * trackEvent, while parameterless ones use trackSimpleEvent. getPageName asks several page-name
 * providers in a fixed order and falls back to local constants. The only state read outside the
 * arguments is the driver's online flag, which is read from OnlineStateBusinessService when the
 * event is sent.
 */
package com.didi.sdk.business.core.home.util

import androidx.fragment.app.Fragment
import com.didi.sdk.business.api.PageNameResolver
import com.didi.sdk.business.api.TrackerFacade
import com.didi.sdk.business.core.broadorder.api.BroadOrderBusinessService
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessService
import com.didi.sdk.business.core.orderselector.api.OrderSelectorPageNameProvider
import kotlin.jvm.JvmStatic
import bottombar.BottomBarPageNameProvider
import predispatch.PredispatchPageNameProvider
import dashboard.DashboardPageNameProvider
import sidepage.HomeSidePageFragment

/**
 * Holds only constants, so calls don't depend on earlier calls. Every event id is EVENT_ID_PREFIX
 * followed by a suffix, so trackHomeOnlineClick sends "hh_home_online_ck".
 */
object HomeTracker {

    /**
     * Returned by getPageName only when no provider names the fragment and the fragment is a
     * HomeSidePageFragment.
     */
    private const val PAGE_TYPE_HOME_SIDE_PAGE = "home_side_page"
    /**
     * Public, unlike the other page-type constants, so code outside this object can read it.
     */
    const val PAGE_TYPE_HOME = "home"
    /**
     * Final fallback of getPageName, which a null fragment also reaches if no provider names it,
     * since null is never a HomeSidePageFragment.
     */
    private const val PAGE_TYPE_UNKNOWN = "unknown"
    /**
     * Prepended to every event suffix in this object; changing it renames every event sent from
     * here.
     */
    private const val EVENT_ID_PREFIX: String = "hh_"

    // Button type constants for market resource click tracking
    const val RESOURCE_BT_TYPE_BUTTON_CLOSE = 1
    /**
     * Goes into bt_type in trackMktResourceClick; RESOURCE_BT_TYPE_BUTTON_CLOSE (1) is that
     * parameter's default.
     */
    const val RESOURCE_BT_TYPE_X_CLOSE = 2

    /**
     * Walks an elvis chain, and the first non-null name wins, so order decides which provider
     * names a fragment that several of them know. The fragment, null included, is passed unchanged
     * to each provider. The result is never null despite the String? type, because the last branch
     * always yields a constant: an unrecognised plain Fragment gives "unknown", and an
     * unrecognised HomeSidePageFragment gives "home_side_page".
     */
    @JvmStatic
    fun getPageName(fragment: Fragment?): String? =
        BroadOrderBusinessService.getInstance()
            .getPageTracker()
            .getPageName(fragment)
            ?: DashboardPageNameProvider.getInstance().getPageTracker()
                .getPageName(fragment)
                    ?: BottomBarPageNameProvider.getInstance().getPageTracker()
                .getPageName(fragment)
            ?: OrderSelectorPageNameProvider.getInstance().getPageTracker()
                .getPageName(fragment)
            ?: PredispatchPageNameProvider.getInstance().getPageTracker()
                .getPageName(fragment)
            ?: PageNameResolver.getInstance().getPageName(fragment)
            ?: if (fragment is HomeSidePageFragment) {
                PAGE_TYPE_HOME_SIDE_PAGE
            } else {
                PAGE_TYPE_UNKNOWN
            }

    @JvmStatic
    fun trackSidebarItemClick(itemId: String?) {
        // The map holds nullable values, so item_id is sent even when itemId is null.
        val params = HashMap<String, Any?>()
        params["item_id"] = itemId
        TrackerFacade.getInstance()
            .trackEvent("${EVENT_ID_PREFIX}sidebar_item_ck", params)
    }

    @JvmStatic
    fun trackSidebarPageSwitch(page: String?) {
        val params = HashMap<String, Any?>()
        params["page"] = page
        TrackerFacade.getInstance()
            .trackEvent("${EVENT_ID_PREFIX}sidebar_pg_sw", params)
    }

    fun trackHomeOnlineClick(page: String, isShowMkt: Int) {
        TrackerFacade.getInstance().trackEvent(
            "${EVENT_ID_PREFIX}home_online_ck",
            hashMapOf("page" to page, "is_show_mkt" to isShowMkt)
        )
    }

    fun trackHomeOnlineSwitch(page: String) {
        TrackerFacade.getInstance().trackEvent(
            "${EVENT_ID_PREFIX}home_online_sw",
            hashMapOf("page" to page)
        )
    }

    fun trackHomeOfflineClick(page: String) {
        TrackerFacade.getInstance().trackEvent(
            "${EVENT_ID_PREFIX}home_offline_ck",
            hashMapOf("page" to page)
        )
    }

    fun trackHomeOfflineSwitch(page: String) {
        TrackerFacade.getInstance().trackEvent(
            "${EVENT_ID_PREFIX}home_offline_sw",
            hashMapOf("page" to page)
        )
    }

    /**
     * dri_status is 1 if the driver is online when this runs and 0 otherwise, so it records the
     * state at click time, not when the card appeared.
     */
    fun trackHomeErrorCardClick(
        detectType: Int, errorType: Int, btnTxt: String, dispatchId: String,
        unfoldTitle: String,
    ) {
        TrackerFacade.getInstance().trackEvent(
            "${EVENT_ID_PREFIX}home_error_card_ck", hashMapOf(
                "detect_type" to detectType,
                "error_type" to errorType,
                "bt_txt" to btnTxt,
                "dispatch_id" to dispatchId,
                "title" to unfoldTitle,
                "dri_status" to if (OnlineStateBusinessService.getInstance()
                    .isOnline()
                ) 1 else 0
            )
        )
    }

    /**
     * Sends the same keys as trackHomeErrorCardClick except bt_txt, and adds is_home, which is
     * always 1. dri_status is likewise read at call time.
     */
    fun trackHomeErrorCardSwitch(
        detectType: Int, errorType: Int, dispatchId: String,
        unfoldTitle: String,
    ) {
        TrackerFacade.getInstance().trackEvent(
            "${EVENT_ID_PREFIX}home_error_card_sw", hashMapOf(
                // Whether homepage error card
                "is_home" to 1,
                "detect_type" to detectType,
                "error_type" to errorType,
                "dispatch_id" to dispatchId,
                "title" to unfoldTitle,
                "dri_status" to if (OnlineStateBusinessService.getInstance()
                    .isOnline()
                ) 1 else 0
            )
        )
    }

    /**
     * The page value is fixed to "home" whatever screen calls this.
     */
    fun trackOrderFilterClick() {
        TrackerFacade.getInstance()
            .trackEvent("${EVENT_ID_PREFIX}home_orderfilter_ck", hashMapOf("page" to "home"))
    }

    fun trackChooseOrderSwitch() {
        // Sends an empty map through trackEvent rather than trackSimpleEvent. The explicit type
        // arguments are needed because an argument-less hashMapOf cannot infer them.
        TrackerFacade.getInstance()
            .trackEvent("${EVENT_ID_PREFIX}home_choose_order_sw", hashMapOf<String, Any?>())
    }

    fun trackChooseOrderClick() {
        TrackerFacade.getInstance()
            .trackEvent("${EVENT_ID_PREFIX}home_choose_order_ck", hashMapOf<String, Any?>())
    }

    @JvmStatic
    fun trackMktResourceSwitch(
        logData: Map<String, Any?>?,
        title: String?,
        cityId: String?,
        uid: String?,
    ) {
        // The fixed keys go in first and logData is merged after, so logData wins on key clashes.
        // With title "B" and logData {"title": "A"}, "A" is sent. Null or empty logData adds
        // nothing.
        val params = HashMap<String, Any?>()
        params["title"] = title
        params["uid"] = uid
        params["city_id"] = cityId
        if (logData != null && logData.isNotEmpty()) {
            params.putAll(logData)
        }
        TrackerFacade.getInstance()
            .trackEvent("${EVENT_ID_PREFIX}mkt_resource_sw", params)
    }

    fun trackMktResourceFailSwitch(resName: String, reason: Int, logData: Map<String, Any>?) {
        // logData is checked only for null, and an empty map merges nothing. A logData key named
        // resource_name or failure_reason replaces the argument's value.
        val params = HashMap<String, Any?>()
        params["resource_name"] = resName
        params["failure_reason"] = reason
        if (logData != null) {
            params.putAll(logData)
        }
        TrackerFacade.getInstance()
            .trackEvent("${EVENT_ID_PREFIX}mkt_resource_fail_sw", params)
    }

    /**
     * Track market resource click event
     *
     * @param logData  Additional log data from resource (can be null or empty)
     * @param title    Resource title
     * @param btType   Button type:
     *                 - [RESOURCE_BT_TYPE_BUTTON_CLOSE] (1) for button close
     *                 - [RESOURCE_BT_TYPE_X_CLOSE] (2) for X close
     */
    @JvmStatic
    fun trackMktResourceClick(
        logData: Map<String, Any?>?,
        title: String?,
        btType: Int? = RESOURCE_BT_TYPE_BUTTON_CLOSE,
    ) {
        // The default bt_type of 1 applies only when the argument is omitted in Kotlin, and an
        // explicit null is stored as null. Without @JvmOverloads, Java callers must pass all three
        // arguments. As in trackMktResourceSwitch, logData overwrites title or bt_type when it has
        // those keys.
        val params = HashMap<String, Any?>()
        params["title"] = title
        params["bt_type"] = btType
        if (logData != null && logData.isNotEmpty()) {
            params.putAll(logData)
        }
        TrackerFacade.getInstance()
            .trackEvent("${EVENT_ID_PREFIX}mkt_resource_ck", params)
    }

    fun trackRewardAllClick(actName: String?) {
        TrackerFacade.getInstance().trackEvent(
            "${EVENT_ID_PREFIX}home_rewardall_ck",
            hashMapOf("act_name" to actName)
        )
    }

    fun trackRedPacketPopupSwitch(isReward: Int) {
        TrackerFacade.getInstance().trackEvent(
            "${EVENT_ID_PREFIX}home_red_packet_popup_sw",
            hashMapOf("is_reward" to isReward)
        )
    }

    fun trackRedPacketPopupClick(isReward: Int, btTxt: String) {
        TrackerFacade.getInstance().trackEvent(
            "${EVENT_ID_PREFIX}home_red_packet_popup_ck",
            hashMapOf("is_reward" to isReward, "bt_txt" to btTxt)
        )
    }

    /**
     * trackSimpleEvent carries only the event id, with no parameter map.
     */
    fun trackScanIconSwitch() {
        TrackerFacade.getInstance()
            .trackSimpleEvent("${EVENT_ID_PREFIX}home_scan_icon_sw")
    }

    fun trackMainPageLoadSuccess() {
        TrackerFacade.getInstance()
            .trackSimpleEvent("${EVENT_ID_PREFIX}main_page_load_success_sw")
    }

    fun trackScanIconClick() {
        TrackerFacade.getInstance()
            .trackSimpleEvent("${EVENT_ID_PREFIX}home_scan_icon_ck")
    }

    fun trackMsgClick() {
        TrackerFacade.getInstance()
            .trackSimpleEvent("${EVENT_ID_PREFIX}home_msg_ck")
    }

    fun trackPersonalClick() {
        TrackerFacade.getInstance()
            .trackSimpleEvent("${EVENT_ID_PREFIX}home_personal_ck")
    }

    fun trackTouchPopupSwitch() {
        TrackerFacade.getInstance()
            .trackSimpleEvent("${EVENT_ID_PREFIX}home_touch_pupop_sw")
    }

    fun trackTouchPopupClick() {
        TrackerFacade.getInstance()
            .trackSimpleEvent("${EVENT_ID_PREFIX}home_touch_pupop_ck")
    }

    fun trackMsgItemClick(page: String?, statisticsContent: String?) {
        // Keys are added only for non-null arguments, unlike most methods here. With both
        // arguments null an empty map is sent.
        val params = HashMap<String, Any?>()
        if (page != null) {
            params["page"] = page
        }
        if (statisticsContent != null) {
            params["statistics_content"] = statisticsContent
        }
        TrackerFacade.getInstance().trackEvent("${EVENT_ID_PREFIX}msg_item_ck", params)
    }

    fun trackPredispatchBtnClick(driType: Int?, hasRight: Int?) {
        // hasRight is sent under the key "status", and either value may be null.
        TrackerFacade.getInstance().trackEvent(
            "${EVENT_ID_PREFIX}home_predispatch_bt_ck",
            hashMapOf("dri_type" to driType, "status" to hasRight)
        )
    }

    fun trackGrowUpCardSwitch(identity: String?, isNewVersion: Int? = 0) {
        // is_new_version is added only when the value is exactly 1. The default 0, null or any
        // other number leaves the key out, so the event then carries identity alone.
        val params = HashMap<String, Any?>()
        params["identity"] = identity
        if (isNewVersion != null && isNewVersion == 1) {
            params["is_new_version"] = isNewVersion
        }
        TrackerFacade.getInstance().trackEvent("${EVENT_ID_PREFIX}growup_card_sw", params)
    }

    fun trackGrowUpCardUpgradeTaskClick(identity: String?, openType: Int?, isNewVersion: Int? = 0) {
        val params = HashMap<String, Any?>()
        // Same rule as trackGrowUpCardSwitch: is_new_version appears only for 1. Writing it before
        // identity and open_type changes nothing, because the keys are distinct.
        if (isNewVersion != null && isNewVersion == 1) {
            params["is_new_version"] = isNewVersion
        }
        params["identity"] = identity
        params["open_type"] = openType
        TrackerFacade.getInstance().trackEvent("${EVENT_ID_PREFIX}growup_card_upgrade_task_ck", params)
    }

    fun trackGrowUpCardToDetailClick(identity: String?, openType: Int?, isNewVersion: Int? = 0) {
        // Builds the same parameters as trackGrowUpCardUpgradeTaskClick and differs only in the
        // event suffix.
        val params = HashMap<String, Any?>()
        if (isNewVersion != null && isNewVersion == 1) {
            params["is_new_version"] = isNewVersion
        }
        params["identity"] = identity
        params["open_type"] = openType
        TrackerFacade.getInstance().trackEvent("${EVENT_ID_PREFIX}growup_card_todetail_ck", params)
    }

    fun trackGrowUpCardTagClick(identity: String?, tag: String?) {
        // identity and tag are stored even when null, so both keys are always present.
        val params = HashMap<String, Any?>()
        params["identity"] = identity
        params["tag"] = tag
        TrackerFacade.getInstance().trackEvent("${EVENT_ID_PREFIX}growup_card_tag_ck", params)
    }

    fun trackGrowUpCardTagSwitch(identity: String?, tag: String?) {
        val params = HashMap<String, Any?>()
        params["identity"] = identity
        params["tag"] = tag
        TrackerFacade.getInstance().trackEvent("${EVENT_ID_PREFIX}growup_card_tag_sw", params)
    }

    fun trackGrowUpMsgClick(title: String?) {
        val params = HashMap<String, Any?>()
        params["title"] = title
        TrackerFacade.getInstance().trackEvent("${EVENT_ID_PREFIX}growup_msg_ck", params)
    }

    fun trackGrowUpMsgSwitch(title: String?) {
        val params = HashMap<String, Any?>()
        params["title"] = title
        TrackerFacade.getInstance().trackEvent("${EVENT_ID_PREFIX}growup_msg_sw", params)
    }

    fun trackBoomOrderCardClick(
        rightName: String?,
        actId: String?,
        boomDate: String,
        boomRange: String,
    ) {
        // right_name and act_id may be null, while boom_date and boom_range are non-null by type.
        // The switch variant below sends the same four keys.
        val params = HashMap<String, Any?>()
        params["right_name"] = rightName
        params["act_id"] = actId
        params["boom_date"] = boomDate
        params["boom_range"] = boomRange
        TrackerFacade.getInstance().trackEvent("${EVENT_ID_PREFIX}boom_order_card_ck", params)
    }

    fun trackBoomOrderCardSwitch(
        rightName: String?,
        actId: String?,
        boomDate: String,
        boomRange: String,
    ) {
        val params = HashMap<String, Any?>()
        params["right_name"] = rightName
        params["act_id"] = actId
        params["boom_date"] = boomDate
        params["boom_range"] = boomRange
        TrackerFacade.getInstance().trackEvent("${EVENT_ID_PREFIX}boom_order_card_sw", params)
    }

    fun trackBoomOrderBottomBtnClick(btTxt: String, boomDate: String, boomRange: String) {
        // Sends bt_txt with the boom date and range. All three are non-null by type.
        val params = HashMap<String, Any?>()
        params["bt_txt"] = btTxt
        params["boom_date"] = boomDate
        params["boom_range"] = boomRange
        TrackerFacade.getInstance().trackEvent("${EVENT_ID_PREFIX}boom_order_bottombt_ck", params)
    }

    fun trackBoomOrderBottomBtnSwitch(btTxt: String, boomDate: String, boomRange: String) {
        val params = HashMap<String, Any?>()
        params["bt_txt"] = btTxt
        params["boom_date"] = boomDate
        params["boom_range"] = boomRange
        TrackerFacade.getInstance().trackEvent("${EVENT_ID_PREFIX}boom_order_bottombt_sw", params)
    }

    fun trackFeeAppealCardClick(txt: String?) {
        // txt is sent as given, null included. The card switch event below uses the same key.
        val params = HashMap<String, Any?>()
        params["txt"] = txt
        TrackerFacade.getInstance().trackEvent("${EVENT_ID_PREFIX}home_feeappeal_card_ck", params)
    }

    fun trackFeeAppealCardSwitch(txt: String?) {
        val params = HashMap<String, Any?>()
        params["txt"] = txt
        TrackerFacade.getInstance().trackEvent("${EVENT_ID_PREFIX}home_feeappeal_card_sw", params)
    }

    fun trackMsgPushSwitch(title: String?) {
        // Click and switch for pushed messages share the single key title.
        val params = HashMap<String, Any?>()
        params["title"] = title
        TrackerFacade.getInstance().trackEvent("${EVENT_ID_PREFIX}msg_push_sw", params)
    }

    fun trackMsgPushClick(title: String?) {
        val params = HashMap<String, Any?>()
        params["title"] = title
        TrackerFacade.getInstance().trackEvent("${EVENT_ID_PREFIX}msg_push_ck", params)
    }

    /**
     * The click sends no parameters, while the matching switch event below carries dashboard_name.
     */
    fun trackDashboardIconClick() {
        TrackerFacade.getInstance()
            .trackSimpleEvent("${EVENT_ID_PREFIX}home_dashboard_icon_ck")
    }

    fun trackDashboardIconSwitch(dashboardName: String) {
        TrackerFacade.getInstance().trackEvent(
            "${EVENT_ID_PREFIX}home_dashboard_icon_sw",
            hashMapOf("dashboard_name" to dashboardName)
        )
    }

    fun trackDataItemClick(title: String) {
        // Uses a read-only mapOf instead of a HashMap, with the title sent under the key
        // data_item.
        TrackerFacade.getInstance().trackEvent(
            "${EVENT_ID_PREFIX}home_dataitem_ck",
            mapOf("data_item" to title)
        )
    }

    /**
     * style_type is passed straight through, with no check on its range.
     */
    fun trackBottomComSwitch(styleType: Int) {
        TrackerFacade.getInstance().trackEvent(
            "${EVENT_ID_PREFIX}home_bottom_com_sw",
            hashMapOf("style_type" to styleType)
        )
    }

}
