/*
 * An adapter over a fixed item list. Each item's type becomes its view type, and the view type
 * picks the holder. A full bind goes through bindData; when a change notice carries payloads,
 * partial updates go through bindPayloads instead.
 */
package com.didi.sdk.business.core.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.core.home.api.HomeCardApi
import com.didi.sdk.business.core.home.component.viewholder.banner.HomeHorseRaceLampViewHolder

/** The home page's card list: one card per item, its holder chosen by the item's type. */
class HHHomeListAdapter(private val items: List<HomeCardApi.ItemData>) : RecyclerView.Adapter<HHHomeListAdapter.BaseViewHolder>() {

    abstract class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bindData(itemData: HomeCardApi.ItemData, position: Int)

        /** Partial update; the map holds the changed parts by key. */
        open fun bindPayloads(payloads: MutableMap<String, Any?>, position: Int) {}
    }

    override fun getItemViewType(position: Int) = items[position].type

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder = when (viewType) {
        // Only the horse-race lamp type has a holder; an item of any other type throws when its
        // holder is created.
        HomeCardApi.TYPE_HORSE_RACE_LAMP -> HomeHorseRaceLampViewHolder.create(LayoutInflater.from(parent.context), parent)
        else -> throw IllegalArgumentException("No home card for type $viewType")
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) = holder.bindData(items[position], position)

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        // No payloads means a full rebind. Otherwise each payload that is a Map goes to
        // bindPayloads, other payloads are skipped, and bindData is not called.
        if (payloads.isEmpty()) onBindViewHolder(holder, position)
        else payloads.forEach { (it as? MutableMap<String, Any?>)?.let { p -> holder.bindPayloads(p, position) } }
    }

    override fun getItemCount() = items.size
}
