/*
 * Holds the one shared OrderSelectorPageNameProvider; the private constructor leaves getInstance
 * as the only way to reach it.
 */
package com.didi.sdk.business.core.orderselector.api

import com.didi.sdk.business.api.PageNameProvider

/** Names the order-selector module's pages for tracking. */
class OrderSelectorPageNameProvider private constructor() : PageNameProvider() {
    companion object {
        private val instance = OrderSelectorPageNameProvider()

        @JvmStatic
        fun getInstance() = instance
    }
}
