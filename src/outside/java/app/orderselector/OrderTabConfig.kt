/*
 * Supplies the default order tabs: a list with one element, HH_SELECTOR.
 */
package app.orderselector

import com.didi.sdk.business.core.orderselector.constants.OrderTabType

class OrderTabConfig {

    companion object {

        fun defaultTabs(): List<OrderTabType> {
            return listOf(OrderTabType.HH_SELECTOR)
        }
    }
}
