/*
 * Declares the listener through which a card reports the clicked POI, possibly null.
 */
package com.sdk.address.address.confirm.search.card

import com.sdk.poibase.model.RpcPoi

interface SearchConfirmCardCallbacks {
    interface ItemClickListener {
        fun onItemClick(poi: RpcPoi?)
    }
}
