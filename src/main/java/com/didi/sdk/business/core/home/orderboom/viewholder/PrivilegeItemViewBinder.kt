/*
 * Binds privilege entries into RecyclerView rows for a multitype adapter: title as given, subtitle
 * and detail run through TextUtil.highlightText with one shared color, and a tap reports the item
 * to the caller's callback before navigating to its jumpUrl.
 */
package com.didi.sdk.business.core.home.orderboom.viewholder

import ai.PrivilegeItemBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.api.PageNameResolver
import com.didi.sdk.business.core.home.R
import com.didi.sdk.business.core.home.orderboom.model.PrivilegeListResponse
import com.didi.sdk.foundation.tools.getColorRes
import com.didi.sdk.tools.utils.TextUtil
import me.drakeet.multitype.ItemViewBinder

class PrivilegeItemViewBinder(
    private val clickCallback: (PrivilegeListResponse.Group.Privilege) -> Unit
) :
    ItemViewBinder<PrivilegeListResponse.Group.Privilege, PrivilegeItemViewBinder.BindingViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BindingViewHolder {
        // attachToParent is false because RecyclerView attaches the row itself.
        return BindingViewHolder(PrivilegeItemBinding.inflate(inflater, parent, false))
    }


    override fun onBindViewHolder(holder: BindingViewHolder, item: PrivilegeListResponse.Group.Privilege) {
        holder.binding.title.text = item.title
        holder.binding.subtitle.text = TextUtil.highlightText(item.subtitle, 24, HIGHLIGHT_COLOR, true)
        holder.binding.detail.text = TextUtil.highlightText(item.detail, 24, HIGHLIGHT_COLOR, true)
        holder.binding.root.setOnClickListener {
            clickCallback.invoke(item)
            if (!TextUtil.isEmpty(item.jumpUrl)) {
                // The branch runs only when TextUtil.isEmpty reports false, so the empty-string
                // fallback only satisfies the nullable type.
                PageNameResolver.getInstance().navigate(holder.itemView.context, item.jumpUrl ?: "")
            }
        }
    }

    companion object {
        /**
         * Resolved once, when the companion object initializes, then shared by every row.
         */
        private val HIGHLIGHT_COLOR = getColorRes(R.color.color_FA6528)
    }

    /**
     * Exposes the generated binding so onBindViewHolder reaches views without lookups.
     */
    class BindingViewHolder(val binding: PrivilegeItemBinding) : RecyclerView.ViewHolder(binding.root)
}
