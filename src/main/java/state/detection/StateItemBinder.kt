/*
 * Binds DriverFeatures.Item entries into rows of a multitype RecyclerView list, inflating one
 * generated view binding per row. Each bind records an exposure event with the item's position,
 * fills the title and subtitle, and styles a visible action button labelled with the item's badge
 * text. Tapping that button runs ToolsUtils.checkState with the app context, then records a click
 * event with the same position and the badge text.
 */
package state.detection

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.api.BusinessApiProvider
import com.didi.sdk.business.core.statedetection.R
import com.didi.sdk.tools.utils.ToolsUtils
import databinding.ItemStateDetectionBinding
import me.drakeet.multitype.ItemViewBinder
import model.DriverFeatures
import tracking.EventTracker

class StateItemBinder :
    ItemViewBinder<DriverFeatures.Item, StateItemBinder.StateViewHolder>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): StateViewHolder {
        // The last argument is false because RecyclerView attaches the row to its parent itself.
        return StateViewHolder(ItemStateDetectionBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: StateViewHolder, item: DriverFeatures.Item) {
        // This runs on every bind, so a row scrolled back into view is reported again.
        EventTracker.trackExposure(1, item.position)
        holder.binding.apply {
            title.setText(item.title)
            subtitle.setText(item.subtitle)
            actionButton.apply {
                visibility = View.VISIBLE
                setTextColor(resources.getColor(R.color.white))
                text = item.badge?.text
                setBackgroundResource(R.drawable.hh_state_detection_bg_item_strong_solid_button)
                setOnClickListener {
                    onActionClick(item, it)
                }
            }
        }
    }

    class StateViewHolder(val binding: ItemStateDetectionBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        private fun onActionClick(item: DriverFeatures.Item, view: View) {
            ToolsUtils.checkState(BusinessApiProvider.getInstance().appContext, null)
            val position: Int = item.position
            // A missing badge becomes an empty string, so the tracker always receives non-null
            // text.
            val buttonText: String = item.badge?.text ?: ""

            EventTracker.track(1, position, buttonText)
        }
    }
}
