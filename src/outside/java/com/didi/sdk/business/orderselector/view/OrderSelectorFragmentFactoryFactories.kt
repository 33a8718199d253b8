/*
 * Invoking this object returns order selector fragments keyed by tab type, in a map that holds
 * only an HH_SELECTOR entry.
 */
package com.didi.sdk.business.orderselector.view

import com.didi.sdk.business.orderselector.constants.OrderTabType

internal object OrderSelectorFragmentFactoryFactories : () -> Map<OrderTabType, OrderSelectorFragment> {
    override fun invoke(): Map<OrderTabType, OrderSelectorFragment> {
        return factories
    }

    /**
     * The getter builds a new map and a new fragment on every read, so no two calls share one.
     */
    private val factories:Map<OrderTabType, OrderSelectorFragment>
        get() {
            return mapOf(OrderTabType.HH_SELECTOR to OrderSelectorFragment()
            )
        }
}
