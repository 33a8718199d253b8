/*
 * Calls the SFC network callbacks' onReceiveResponse and onReceiveError directly with hand-built
 * responses. It then checks what lands in SFCHomeViewModel or SFCMatchOrderListViewModel, in
 * toasts, in caller lambdas and in the shared LoadingManager. The hides helper shows loading, runs
 * one callback, drains the main looper and reports whether loading was hidden, so each result is
 * checked together with loading having ended. A fresh BaseNetResponse with errno left untouched is
 * treated as success, while a set errno with errmsg is treated as failure.
 */
package com.didi.sdk.business.core.sfc

import android.app.Activity
import android.os.Looper
import com.didi.sdk.business.api.LoadingManager
import com.didi.sdk.business.core.sfc.home.model.CheckTravelStatusResponse
import com.didi.sdk.business.core.sfc.home.model.SFCActResponse
import com.didi.sdk.business.core.sfc.home.model.SFCBusinessAreaResponse
import com.didi.sdk.business.core.sfc.home.model.SFCDestCountyResponse
import com.didi.sdk.business.core.sfc.home.model.SFCIndexResponse
import com.didi.sdk.business.core.sfc.home.model.SFCOrderResponse
import com.didi.sdk.business.core.sfc.home.model.SFCTravelResponse
import com.didi.sdk.business.core.sfc.home.viewmodel.*
import com.didi.sdk.foundation.net.BaseNetResponse
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SfcCallbacksTest {
    /**
     * Gives the LoadingManager a live Activity before any callback shows or hides loading through
     * it.
     */
    private val loading = LoadingManager.getInstance().apply {
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }
    private val home = SFCHomeViewModel()
    private val match = SFCMatchOrderListViewModel()

    /**
     * Sets both fields in place and returns the receiver, so a response can be built inside an
     * assertion; errmsg stays null when only the code matters.
     */
    private fun <T : BaseNetResponse> T.with(errno: Int, errmsg: String? = null) = apply { this.errno = errno; this.errmsg = errmsg }
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    /**
     * An error response with errno 1, used on onReceiveError paths that only check the message.
     */
    private fun error(msg: String) = BaseNetResponse().with(1, msg)

    /** Runs a call with loading shown and tells whether it hid the loading. */
    private fun hides(call: () -> Unit): Boolean {
        loading.showLoading()
        call()
        // Hiding can be posted to the main looper, so the looper is drained before isLoading is
        // read.
        idle()
        return !loading.isLoading
    }

    @Test
    fun areaAndCountyArePostedOrTheErrorIsToasted() {
        val area = BusinessAreaCallback(match)
        assertTrue(hides { area.onReceiveResponse(null, SFCBusinessAreaResponse().apply { data = SFCBusinessAreaResponse.Data().apply { this.area = "North" } }) })
        assertEquals("North", match.businessArea.value)
        // On an error answer the message is toasted and businessArea keeps North, so a failure
        // must not overwrite data already posted.
        assertTrue(hides { area.onReceiveResponse(null, SFCBusinessAreaResponse().with(5, "no area")) })
        assertEquals("no area", ShadowToast.getTextOfLatestToast())
        assertEquals("North", match.businessArea.value)

        val county = DestCountyCallback(match)
        assertTrue(hides { county.onReceiveResponse(null, SFCDestCountyResponse().apply { data = SFCDestCountyResponse.Data().apply { this.county = "East" } }) })
        assertEquals("East", match.destCountyInfo.value)
        assertTrue(hides { county.onReceiveError(null, error("county failed")) })
        assertEquals("county failed", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun striveCheckAndTravelStatusReportToTheirBlocks() {
        val checks = mutableListOf<Boolean>()
        // Collects every Boolean the callback hands its block, in call order.
        val strive = CheckStriveOrderCallback { checks += it }
        assertTrue(hides { strive.onReceiveResponse(null, BaseNetResponse()) })
        assertTrue(hides { strive.onReceiveResponse(null, BaseNetResponse().with(3, "taken")) })
        assertEquals("taken", ShadowToast.getTextOfLatestToast())
        // This call is made without hides, so only the false passed to the block is checked, not
        // the loading state.
        strive.onReceiveError(null, error("offline"))
        // The order is: success gives true, errno 3 gives false, and the transport error gives
        // false.
        assertEquals(listOf(true, false, false), checks)

        val statuses = mutableListOf<Triple<Boolean, Int?, String?>>()
        val travel = CheckTravelStatusCallback { ok, status, msg -> statuses += Triple(ok, status, msg) }
        assertTrue(hides { travel.onReceiveResponse(null, CheckTravelStatusResponse().apply { travelStatus = CheckTravelStatusResponse.TravelStatus().apply { status = 3 } }) })
        assertTrue(hides { travel.onReceiveError(null, error("lost")) })
        // On success the status comes from travelStatus and the message is null; on error the
        // status is null and the message is the error's errmsg.
        assertEquals(listOf(Triple(true, 3, null), Triple(false, null, "lost")), statuses)
    }

    @Test
    fun indexUpdatesOnlyOnChangeAndAnErrorClearsIt() {
        val index = SfcIndexCallback(home)
        val response = SFCIndexResponse().apply { data = JsonObject().apply { addProperty("card", 1) } }
        index.onReceiveResponse(null, response)
        idle()
        // The first arrival stores the JSON data in indexState and sets errorState to false.
        assertEquals(response.data, home.indexState.value)
        assertFalse(home.errorState.value!!)
        home.loading.value = true
        // indexState is cleared by hand and equal data is sent again; it stays null, so the
        // callback skips posting unchanged data but still ends loading.
        home.indexState.value = null
        index.onReceiveResponse(null, SFCIndexResponse().apply { data = JsonObject().apply { addProperty("card", 1) } })
        idle()
        assertNull(home.indexState.value)
        assertFalse(home.loading.value!!)

        home.loading.value = true
        // With errno 2 and no message, errorState turns true, the stored index is cleared and
        // loading ends.
        index.onReceiveResponse(null, SFCIndexResponse().with(2))
        idle()
        assertTrue(home.errorState.value!!)
        assertNull(home.dataStore.index)
        assertFalse(home.loading.value!!)
    }

    @Test
    fun actsAndTravelsAreStoredOrClearedAndLoadingEnds() {
        val list = JsonArray().apply { add("a") }
        SfcIndexActsCallback(home).onReceiveResponse(null, SFCActResponse().apply { data = list })
        TravelListCallback(home).onReceiveResponse(null, SFCTravelResponse().apply { data = list })
        // The arrays are read back with no looper idling, so the success path stores them in
        // dataStore during the call itself.
        assertEquals(list, home.dataStore.acts)
        assertEquals(list, home.dataStore.travels)
        home.loading.value = true
        // Each error clears its own store to null, and the idle below lets the posted loading
        // false land.
        SfcIndexActsCallback(home).onReceiveError(null, error("x"))
        TravelListCallback(home).onReceiveError(null, error("x"))
        idle()
        assertNull(home.dataStore.acts)
        assertNull(home.dataStore.travels)
        assertFalse(home.loading.value!!)
    }

    @Test
    fun orderListsGoToTheirListType() {
        val orders = JsonArray().apply { add("o1") }
        // Each callback carries its list type, 1 or 2, which keys orderLists and is paired with
        // the error message.
        for (callback in listOf(SfcOrderListCallback(match, 1), BusinessOrderListCallback(match, 2))) {
            callback.onReceiveResponse(null, SFCOrderResponse().apply { data = orders })
            callback.onReceiveResponse(null, SFCOrderResponse().with(7, "busy"))
            idle()
        }
        assertEquals(orders, match.orderLists[1])
        assertEquals(orders, match.orderLists[2])
        // Both callbacks got errno 7 "busy"; the value holds the later one as type 2 paired with
        // the message.
        assertEquals(2 to "busy", match.orderListError.value)
    }
}
