/*
 * Copies a POI's base info into a new RpcCommonPoi: name, address, id and coordinates. No other
 * field of the POI is carried over.
 */
package com.sdk.address.util

import com.sdk.poibase.model.RpcPoi
import com.sdk.poibase.model.common.RpcCommonPoi

object PoiConvertUtil {
    /** The common address of a POI; null without a POI or its base info. */
    @JvmStatic
    fun toCommonPoi(poi: RpcPoi?): RpcCommonPoi? {
        val info = poi?.base_info ?: return null
        return RpcCommonPoi().apply {
            displayName = info.displayname
            address = info.address
            poi_id = info.poi_id
            latitude = info.lat
            longitude = info.lng
        }
    }
}
