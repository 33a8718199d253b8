/*
 * Shows a list of RpcPoi addresses in a RecyclerView, with each row inflated from one layout and
 * filled by AddressViewHolder. updateAddresses swaps in the list and all display flags at once and
 * redraws everything. onBindViewHolder passes those flags, the listener and the row's position to
 * each holder. A row asks the adapter to drop its address through an AddressCallback, which
 * removes it from the shared list and animates only that row away.
 */
package com.sdk.address.address.bottom

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.sdk.address.R
import com.sdk.poibase.PoiSelectParam
import com.sdk.poibase.model.RpcPoi
import com.sdk.poibase.model.recsug.RpcRecSug

import java.util.ArrayList

class AddressAdapter : RecyclerView.Adapter<AddressViewHolder>() {
    var addresses: ArrayList<RpcPoi> = ArrayList()

    var isRec = true

    var onItemActionListener: AddressActionListener? = null

    var param: PoiSelectParam<*, *>? = null

    var trackParameterForChild: RpcRecSug.TrackParameterForChild? = null

    var isHidePoiTag = false

    var deleteEnable = true

    var reportWrongEnable = false


    fun updateAddresses(
        isRec: Boolean,
        addresses: ArrayList<RpcPoi>,
        trackParameterForChild: RpcRecSug.TrackParameterForChild?,
        param: PoiSelectParam<*, *>?,
        isHidePoiTag: Boolean,
        deleteEnable: Boolean,
        reportWrongEnable: Boolean,
        onItemActionListener: AddressActionListener?
    ) {
        this.isRec = isRec
        // The list is kept by reference, not copied, so later removals also change the caller's
        // list.
        this.addresses = addresses
        this.trackParameterForChild = trackParameterForChild
        this.param = param
        this.isHidePoiTag = isHidePoiTag
        this.deleteEnable = deleteEnable
        this.reportWrongEnable = reportWrongEnable
        this.onItemActionListener = onItemActionListener
        // Every row is rebound because any of the flags, not just the list, may have changed.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val layout = inflater.inflate(
            R.layout.poi_one_address_poi_select_address_item,
            parent,
            false
        )
        return AddressViewHolder(layout)
    }

    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
        holder.setReportWrongEnable(reportWrongEnable)
        holder.setDeleteEnable(deleteEnable)
        val address = addresses[position]
        holder.bind(address, param, isRec, trackParameterForChild, position)
        holder.setActionListener(onItemActionListener)
        holder.setHidePoiTag(isHidePoiTag)
        // The holder reports a removed address back so the list can drop it
        holder.setCallback(object : AddressCallback {
            override fun onRemove(poi: RpcPoi?) {
                removeAddress(poi)
            }
        })
    }

    override fun getItemCount(): Int {
        return addresses.size
    }

    fun removeAddress(poi: RpcPoi?) {
        if (poi == null) {
            return
        }
        // indexOf compares with equals. With duplicates, only the first equal entry is removed,
        // and a poi that is no longer in the list is ignored.
        val index = addresses.indexOf(poi)
        if (index != -1) {
            addresses.remove(poi)
            notifyItemRemoved(index)
        }
    }
}
