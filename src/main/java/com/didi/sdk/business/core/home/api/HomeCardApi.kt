/*
 * Card types are Int constants in the companion, which HHHomeListAdapter matches against
 * ItemData.type.
 */
package com.didi.sdk.business.core.home.api

/** The home page's cards as data. */
interface HomeCardApi {
    /** One card: its [type] picks the view holder, [data] is what it shows. */
    data class ItemData(val type: Int, val data: Any?)

    companion object {
        const val TYPE_HORSE_RACE_LAMP = 11
    }
}
