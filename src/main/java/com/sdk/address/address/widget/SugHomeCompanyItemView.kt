/*
 * Builds one row that keeps a fixed name and a changeable address text. The owner fills the
 * address through setContent. A click on the whole row and a click on the more button go to the
 * one listener set through setItemClickListener. Clicks that come before a listener is set do
 * nothing.
 */
package com.sdk.address.address.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.sdk.address.R

/**
 * One common-address entry of the address row: its name (the layout's android:tag), the address or
 * "Not set", and a more button.
 */
class SugHomeCompanyItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    interface ItemClickListener {
        fun onClickMore()
        fun onClickItem()
    }

    private val contentView: TextView
    private var listener: ItemClickListener? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.sug_home_company_item_view, this)
        // The LinearLayout constructor has already read android:tag from the attributes by the
        // time init runs. A tag that is missing or is not a CharSequence leaves the name empty.
        findViewById<TextView>(R.id.sug_item_name).text = tag as? CharSequence
        contentView = findViewById(R.id.sug_item_content)
        // Shows the not-set text until an address arrives.
        setContent(null)
        setOnClickListener { listener?.onClickItem() }
        findViewById<TextView>(R.id.sug_item_more).setOnClickListener { listener?.onClickMore() }
    }

    fun setItemClickListener(listener: ItemClickListener) {
        this.listener = listener
    }

    fun setContent(content: String?) {
        // Only null falls back to the not-set string; an empty string is shown as it is, so the
        // row would look blank.
        contentView.text = content ?: context.getString(R.string.address_not_set)
    }
}
