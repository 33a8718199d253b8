/*
 * Invoking this object returns order selector view models keyed by tab type, in a map that holds
 * only an HH_SELECTOR entry.
 */
package com.didi.sdk.business.orderselector.view

import com.didi.sdk.business.orderselector.constants.OrderTabType

internal object OrderSelectorViewModelFactoryFactories : () -> Map<OrderTabType, OrderSelectorViewModel> {
    override fun invoke(): Map<OrderTabType, OrderSelectorViewModel> {
        return factories
    }

    /**
     * The getter builds a new map and a new view model on every read, so no two calls share one.
     */
    private val factories: Map<OrderTabType, OrderSelectorViewModel>
        get() {
            return mapOf(OrderTabType.HH_SELECTOR to OrderSelectorViewModel()
            )
        }
}
