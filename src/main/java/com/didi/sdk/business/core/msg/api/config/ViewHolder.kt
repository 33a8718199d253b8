package com.didi.sdk.business.core.msg.api.config

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A row of the message list. */
open class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
