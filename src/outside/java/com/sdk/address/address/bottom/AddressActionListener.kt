/*
 * Declares the callbacks an address list row uses to report a wrong address, request its
 * sub-addresses and log a click with its position.
 */
package com.sdk.address.address.bottom

import com.sdk.poibase.model.RpcPoi
import com.sdk.poibase.model.recsug.RpcRecSug

interface AddressActionListener {


    fun reportWrong(address: RpcPoi)

    fun requestSubAddresses(address: RpcPoi, callback: AddressCallback?)

    fun trackAddressClick(
        isRec: Boolean,
        address: RpcPoi,
        trackParameterForChild: RpcRecSug.TrackParameterForChild?,
        position: Int,
        subIndex: Int
    )
}
