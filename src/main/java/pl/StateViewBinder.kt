/*
 * Binds DriverFeatures.Item entries into a multitype RecyclerView list, filling in the title, a
 * locale-formatted time and the action text, and reports an exposure event on each bind. Tapping
 * the action, unless ClickGuard flags a fast click, registers a one-shot ActivityMonitor listener
 * and tracks a click. The next time any activity is shown, that listener shows a success toast and
 * hands the position captured at tap time to callback.
 */
package pl

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.api.ApiProvider
import com.didi.sdk.business.core.statedetection.R
import com.didi.sdk.business.view.toast.ToastUtil
import com.didi.sdk.tools.utils.ClickGuard
import com.didi.sdk.tools.utils.TextUtil
import fl.DriverFeatures
import gl.ItemStateBinding
import hl.EventTracker
import me.drakeet.multitype.ItemViewBinder
import wg.ActivityMonitor
import wg.ActivityWatcher

class StateViewBinder(val callback: (position: Int) -> Unit) :
    ItemViewBinder<DriverFeatures.Item, StateViewBinder.StateViewHolder>() {

    private fun detectState(pos: Int) {
        ActivityMonitor.getInstance()
            .addListener(object : ActivityWatcher.Listener {
                override fun onShow(activity: Activity?) {
                    // The listener removes itself first so it fires only once; otherwise every
                    // later shown activity would repeat the toast and the callback.
                    ActivityMonitor.getInstance().removeListener(this)
                    ToastUtil.show(R.string.hh_state_detection_new_state_detect_message_notify_success)
                    callback(pos)
                }

                override fun onHide(activity: Activity?) {
                }
            })
    }
    override fun onBindViewHolder(
        holder: StateViewHolder,
        item: DriverFeatures.Item,
        payloads: List<Any>
    ) {
        super.onBindViewHolder(holder, item, payloads)
    }
    override fun onBindViewHolder(holder: StateViewHolder, item: DriverFeatures.Item) {
        // This runs on every bind, so rebinding while scrolling reports the exposure again.
        EventTracker.trackExpose(0, item.featureId)
        holder.binding.apply {
            title.text = item.title
            time.text = TextUtil.formatTime(item.time, ApiProvider.get().locale())
            action.text = item.detail?.text
            action.setOnClickListener {
                if (!ClickGuard.isFastClick()) {
                    // The position is read at click time and can be RecyclerView.NO_POSITION (-1)
                    // if the holder is no longer bound.
                    detectState(holder.adapterPosition)
                    EventTracker.track(0, item.featureId, item.detail?.text ?: "")
                }
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): StateViewHolder {
        val binding = ItemStateBinding.inflate(inflater, parent, false)
        return StateViewHolder(binding)
    }

    class StateViewHolder(val binding: ItemStateBinding) : RecyclerView.ViewHolder(binding.root)

}
