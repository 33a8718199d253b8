/*
 * Binds driver feature items into a multitype RecyclerView list, where each row shows a title, a
 * subtitle and an action button. The button appears only when the item's action has a non-empty
 * label. Each holder's view binding is inflated once in onCreateViewHolder. Every onBindViewHolder
 * call records an exposure and sets up the button so a click opens the action's url through the
 * page resolver and records a click.
 */
package ralbera

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.api.PageNameResolver
import com.didi.sdk.business.core.statedetection.R
import model.DriverFeatures
import databinding.ItemStateDetectionBinding
import tracking.EventTracker
import me.drakeet.multitype.ItemViewBinder

class RalbeRaItemBinder(private val mContext: Context)
    : ItemViewBinder<DriverFeatures.Item, RalbeRaItemBinder.ItemViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ItemViewHolder {
        return ItemViewHolder(
            ItemStateDetectionBinding.inflate(inflater, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ItemViewHolder, item: DriverFeatures.Item) {
        // This runs on every bind, so a row scrolled back into view is counted again.
        EventTracker.trackExpose(1, item.id)
        holder.binding.apply {
            titleView.text = item.title
            subtitleView.text = item.subtitle
            val data = item.action
            if (!TextUtils.isEmpty(data?.label)) {
                actionView.visibility = View.VISIBLE
                actionView.setTextColor(actionView.resources.getColor(R.color.white))
                actionView.text = item.action?.label
                actionView.setBackgroundResource(R.drawable.hh_state_detection_bg_item_strong_solid_button)
                actionView.setOnClickListener {
                    item.action?.url?.let {
                        PageNameResolver.get().openPage(mContext, it)
                    }
                    EventTracker.trackClick(1, item.id, item.action?.label.orEmpty())
                }
            } else {
                // Holders are recycled, so the button must be hidden here or a row could still
                // show the button set up for an earlier item.
                actionView.visibility = View.GONE
            }
        }
    }

    class ItemViewHolder(val binding: ItemStateDetectionBinding): RecyclerView.ViewHolder(binding.root)


}
