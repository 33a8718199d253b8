/*
 * Builds the row holders for a message-box list through MsgViewHolderFactory. The view type picks
 * a layout and a holder class, the layout is inflated against the parent, and the count callback
 * goes into each holder.
 */
package app.msgbox.list

import android.view.LayoutInflater
import android.view.ViewGroup
import com.didi.sdk.business.core.msg.api.config.MsgViewHolderFactory
import com.didi.sdk.business.core.msg.api.config.ViewHolder
import com.peltelin.driver.R
import msgholder.ImageHolder
import msgholder.MsgBoxBaseHolder
import msgholder.ServiceNoticeHolder
import msgholder.SpeakerHolder
import msgholder.TextHolder

class MsgBoxViewHolderFactory : MsgViewHolderFactory {
    override fun createViewHolder(
        parent: ViewGroup,
        viewType: Int,
        callBack: MsgViewHolderFactory.MsgCountCallback
    ): ViewHolder? {
        var baseViewHolder: MsgBoxBaseHolder? = null
        // view types: 0 text, 1 speaker, 2 image, 3 service notice
        when (viewType) {
            0 -> {
                // Passing false for attachToRoot leaves attaching the row to the list, while the
                // parent still supplies the layout params.
                val listItemView = LayoutInflater.from(parent.context).inflate(R.layout.hh_main_msgbox_list_item_text, parent, false)
                baseViewHolder = TextHolder(listItemView , callBack)
            }
            1 -> {
                val listItemView = LayoutInflater.from(parent.context).inflate(R.layout.hh_main_msgbox_list_item_speaker, parent, false)
                baseViewHolder = SpeakerHolder(listItemView , callBack)
            }
            2 -> {
                val listItemView = LayoutInflater.from(parent.context).inflate(R.layout.hh_main_msgbox_list_item_image, parent, false)
                baseViewHolder = ImageHolder(listItemView, callBack)
            }
            3 ->{
                val listItemView = LayoutInflater.from(parent.context).inflate(R.layout.hh_main_msgbox_list_item_service_notice, parent, false)
                baseViewHolder = ServiceNoticeHolder(listItemView, callBack)
            }
        }
        // A viewType outside 0 to 3 matches no branch, so null is returned.
        return baseViewHolder
    }

}
