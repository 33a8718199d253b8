/*
 * Checks that AddressTrackUtil picks event names and page ids from the PoiSelectParam's
 * addressType, and fills suggestion-click events from the POI and query. Everything is read back
 * from the tracker log.
 */
package com.sdk.address.util

import com.didichuxing.omega.sdk.trackedEvents
import com.sdk.poibase.PoiSelectParam
import com.sdk.poibase.model.RpcPoi
import com.sdk.poibase.model.RpcPoiBaseInfo
import com.sdk.poibase.model.RpcPoiExtendInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AddressTrackUtilTest {
    private fun param(type: Int) = PoiSelectParam<Any, Any>().apply { addressType = type; callerId = "c" }

    @Test
    fun eventNameAndPageFollowAddressType() {
        // Types 1 to 4 each log one back event. Type 5 and a null param log none, since only five
        // events appear in all.
        for (type in 1..5) AddressTrackUtil.trackBackClick(param(type))
        AddressTrackUtil.trackBackClick(null)
        // This city-list click logs nothing, as the five-event list shows.
        AddressTrackUtil.trackCityListClick(param(3), "Paris", null)
        AddressTrackUtil.trackSaveCommonAddressResult(false)
        assertEquals(listOf("map_indvpickup_back_ck indvpickup", "map_destconfirm_back_ck indvdestination",
            "map_homecompany_setting_back_ck home", "map_homecompany_setting_back_ck company",
            "kf_sug_save_common_address_ck 0"),
            trackedEvents().map { "${it.name} ${it["page_id"] ?: it["result"]}" })
    }

    @Test
    fun suggestionClickCarriesPoiAndItsFirstTag() {
        val poi = RpcPoi().apply {
            base_info = RpcPoiBaseInfo().apply {
                poi_id = "p1"
                // Of two tags only the first, "a", reaches tag_name.
                poi_tag = listOf("a", "b").map { RpcPoiBaseInfo.PoiTag().apply { name = it } }
            }
            extend_info = RpcPoiExtendInfo().apply { enableEnterConfirmDropOffPage = true }
        }
        // Address type 2 gives the destination suggestion event. A null query is logged as an
        // empty value.
        AddressTrackUtil.trackSuggestionItemClick(param(2), 1, 0, 5L, null, poi)
        // An empty POI leaves poi_id and tag_name out entirely, so get returns null rather than
        // "".
        AddressTrackUtil.trackSuggestionItemClick(param(1), 2, 0, 5L, "q", RpcPoi())
        val (dest, pickup) = trackedEvents()
        assertEquals("didisix_destconfirm_tosuglst_ck", dest.name)
        assertEquals(listOf("p1", "a", "true", ""), listOf("poi_id", "tag_name", "is_dropoff_confirm", "query").map { dest[it] })
        assertEquals("didisix_indvpickup_fromsuglst_ck", pickup.name)
        assertEquals(listOf(null, null, "q"), listOf("poi_id", "tag_name", "query").map { pickup[it] })
    }
}
