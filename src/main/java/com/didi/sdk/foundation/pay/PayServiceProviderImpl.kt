/*
 * A shared set of payment-result listeners: adding a listener twice keeps one copy, and iteration
 * tolerates changes made during a callback.
 */
package com.didi.sdk.foundation.pay

import java.util.concurrent.CopyOnWriteArraySet

object PayServiceProviderImpl {
    interface PayResultListener {
        fun onPayResult(oid: String, success: Boolean, msg: String)
    }

    @JvmStatic
    val listeners = CopyOnWriteArraySet<PayResultListener>()
}
