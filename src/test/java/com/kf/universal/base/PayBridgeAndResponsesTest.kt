/*
 * Covers three parts of the pay base module. The hybrid bridge methods hand a result intent back
 * to the calling page and finish it. HttpCallback turns each BaseResponse or transport failure
 * into one onSuccess or onFail on a PayServiceCallback. trackWithOrderInfo writes the fields of
 * the order held in OrderStore into the caller's params map before logging. OrderStore.params is
 * global state, so the tracking test sets it itself before each step.
 */
package com.kf.universal.base

import android.app.Activity
import org.robolectric.RuntimeEnvironment
import com.didi.onehybrid.HybridBridge
import com.didi.onehybrid.container.HybridableContainer
import com.kf.universal.base.http.callback.HttpCallback
import com.kf.universal.base.http.callback.PayServiceCallback
import com.kf.universal.base.http.model.BaseResponse
import com.kf.universal.base.http.model.Error
import com.kf.universal.base.hybrid.PayHybridModule
import com.kf.universal.base.omega.OmegaUtils
import com.kf.universal.base.omega.OrderStore
import com.kf.universal.open.param.UniversalPayParams
import com.google.gson.JsonParser
import com.didichuxing.omega.sdk.trackedEvents
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
class PayBridgeAndResponsesTest {

    /** Calls a method of the pay module, as the app registered it, from a fresh page; returns the page. */
    private fun call(method: String, args: String): Activity {
        // A fresh page per call keeps each result code and intent separate. setup() brings the
        // page to the resumed state.
        val page = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The container's only job here is to hand the bridge this page through getActivity.
        val container = object : HybridableContainer { override fun getActivity() = page }
        // The call must return true for each method used here.
        assertTrue(HybridBridge.call(container, PayHybridModule.HYBRID_MODULE_NAME, method, JSONObject(args), null))
        // Every method checked both sets RESULT_OK and finishes the page.
        assertTrue(page.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
        return page
    }

    @Test
    fun bridgeHandsEachResultBackAndFinishes() {
        // cancelSelectedCoupon puts an empty string under para_coupons_select.
        assertEquals("", shadowOf(call("cancelSelectedCoupon", "{}")).resultIntent.getStringExtra("para_coupons_select"))
        // The default false means a missing extra would fail the check.
        assertTrue(shadowOf(call("refreshPayInfo", "{}")).resultIntent.getBooleanExtra("param_refresh_payinfo", false))
        // selectDeduction passes its JSON argument through as a string extra. Parsing it back
        // gives amount 3.
        val deduction = shadowOf(call("selectDeduction", """{"amount":3}""")).resultIntent
        assertEquals(3, JSONObject(deduction.getStringExtra("param_change_dachejin")!!).getInt("amount"))
    }

    /**
     * Model type HttpCallback parses data into. A response whose data is null still yields a Bill,
     * with amount left at 0.
     */
    class Bill {
        var amount = 0
    }

    @Test
    fun responsesBecomeSuccessOrFailure() {
        // Each callback outcome is appended here in call order.
        val outcomes = mutableListOf<String>()
        val callback = HttpCallback(RuntimeEnvironment.getApplication(), Bill::class.java, object : PayServiceCallback<Bill> {
            override fun onSuccess(model: Bill) { outcomes += "ok ${model.amount}" }
            override fun onFail(error: Error) { outcomes += "fail ${error.code} ${error.msg}" }
        })
        // Builds a response with data parsed to a Gson JsonElement. Null data stays null.
        fun response(errno: Int, data: String?, msg: String? = null) = BaseResponse().apply {
            this.errno = errno; errmsg = msg; this.data = data?.let { JsonParser.parseString(it) }
        }
        // errno 0 with an object body goes to onSuccess with amount 12.
        callback.onSuccess(response(0, """{"amount":12}"""))
        // errno 0 without data still goes to onSuccess, with a default Bill.
        callback.onSuccess(response(0, null))
        // A nonzero errno goes to onFail with errno as code and errmsg as msg.
        callback.onSuccess(response(1001, null, "order paid"))
        // An array body cannot become a Bill. It ends in the same code -1 network-error failure as
        // a transport error.
        callback.onSuccess(response(0, "[1]"))
        // A transport failure such as an IOException goes to onFail with code -1.
        callback.onFailure(IOException("timeout"))
        val netFailed = "fail -1 Network error, please try again"
        // The outcomes match the call order, so each callback ran before its call returned.
        assertEquals(listOf("ok 12", "ok 0", "fail 1001 order paid", netFailed, netFailed), outcomes)
    }

    @Test
    fun trackedEventsCarryTheCurrentOrder() {
        // A mutable HashMap because trackWithOrderInfo writes into it and the test reads the same
        // map afterwards.
        val params = HashMap<String, Any>(mapOf("source" to 9, "pay_channel" to 134))
        // With no stored order, the params are left exactly as given.
        OrderStore.params = null
        OmegaUtils.trackWithOrderInfo("kf_pay_bill_sw", params)
        assertEquals(mapOf("source" to 9, "pay_channel" to 134), params)

        // The order's bid, oid, orderStatus and carLevel are added under business_id, order_id,
        // order_status and carlevel. Its source overwrites 9 with 2, and pay_channel, which the
        // order lacks, is kept.
        OrderStore.params = UniversalPayParams().apply { bid = 260; oid = "o1"; orderStatus = 5; carLevel = "600"; source = 2 }
        OmegaUtils.trackWithOrderInfo("kf_pay_bill_sw", params)
        assertEquals(mapOf("business_id" to 260, "order_id" to "o1", "order_status" to 5, "carlevel" to "600",
            "source" to 2, "pay_channel" to 134), params)
        // The logged event carries the order id taken from the stored order.
        assertEquals("o1", trackedEvents().last()["order_id"])
        // The stored order object itself is changed, so the next call sees isPrepay.
        OrderStore.params!!.isPrepay = true
        OmegaUtils.trackWithOrderInfo("kf_pay_bill_sw", params)
        // With isPrepay set, source becomes 1 instead of the order's 2.
        assertEquals(1, params["source"])
    }
}
