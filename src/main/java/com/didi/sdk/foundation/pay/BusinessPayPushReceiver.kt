/*
 * Turns a pay push into a paid notice: the order id is read, empty ids and a repeat of the
 * previous id are dropped, then BusinessPayManager handles the message and each registered pay
 * listener hears success. Only the latest id is kept, in companion state.
 */
package com.didi.sdk.foundation.pay

import android.text.TextUtils
import com.didi.sdk.business.api.BusinessPayManager
import com.didi.sdk.foundation.protobuf.DriverMsgPayReq
import com.didi.sdk.foundation.push.didi.listener.PayDiPushListener
import com.didi.sdk.foundation.push.didi.listener.base.DiPushListener
import com.didi.sdk.foundation.tools.getResStringById
import com.squareup.wire.Wire
import vz.PushListenerRegistration

@PushListenerRegistration(DiPushListener::class)
class BusinessPayPushReceiver : PayDiPushListener() {

    override fun onPayPush(wire: Wire, msg: DriverMsgPayReq) {
        // Wire.get yields "" when oid is null, so the emptiness check catches both.
        val oid: String? = Wire.get(msg.oid, "")

        // Skip empty oids and repeated pushes for the same order
        if (!isNewOid(oid)) {
            return
        }

        recordLastOid(oid!!)

        BusinessPayManager.getInstance().handlePayPush(msg)
        notifyListenersPaid(oid)
    }

    companion object {
        private var sLastPushPayMsgOid: String = ""

        private fun isNewOid(oid: String?): Boolean {
            // Only one id is remembered, so pushes A, B, A all pass, while A, A passes once.
            return !TextUtils.isEmpty(oid) && !TextUtils.equals(oid, sLastPushPayMsgOid)
        }

        private fun recordLastOid(oid: String) {
            sLastPushPayMsgOid = oid
        }

        private fun notifyListenersPaid(oid: String) {
            val payResult = getResStringById(R.string.has_paied)
            PayServiceProviderImpl.listeners.forEach {
                it.onPayResult(oid,true,payResult)
            }
        }
    }
}
