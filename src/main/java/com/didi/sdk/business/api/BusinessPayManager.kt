/*
 * Collects the order ids of pay pushes into an insertion-ordered set under the set's own lock. A
 * push without an id is skipped, and a repeated id is stored once.
 */
package com.didi.sdk.business.api

import com.didi.sdk.foundation.protobuf.DriverMsgPayReq

/** Keeps the orders that a pay push reported as paid. */
class BusinessPayManager private constructor() {
    private val paidOrders = LinkedHashSet<String>()

    fun handlePayPush(msg: DriverMsgPayReq) {
        msg.oid?.let { synchronized(paidOrders) { paidOrders.add(it) } }
    }

    companion object {
        private val instance = BusinessPayManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
