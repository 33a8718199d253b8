/*
 * Two sort types are equal when both type and name match; toString returns only the name.
 */
package com.didi.sdk.business.core.orderselector.model

/** A way to sort the order list; pickers show its [name]. */
data class OrderSelectorSortType(val type: Int, val name: String) {
    override fun toString() = name
}
