/*
 * Shows one home or company entry. bind sets the entry's type and listener, and picks the home
 * name for type 3 and the company name for anything else. updatePoi switches the entry between two
 * states. When not set, a click on the row asks to set it and the menu is hidden. When set, the
 * row ignores clicks and the menu button asks for the menu.
 */
package com.sdk.address.commute.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.sdk.address.R
import com.sdk.poibase.model.common.RpcCommonPoi

/**
 * Home (3) or company (4) entry of the commute page: a click on an entry not set asks to set it; the
 * menu button of a set one asks for its menu.
 */
class HomeCompanyItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    interface ItemClickListener {
        fun onClickToSet(itemType: Int)
        fun onClickMenu(type: Int)
    }

    private val nameView: TextView
    private val addressView: TextView
    private val menuView: View
    private var type = 0
    private var listener: ItemClickListener? = null
    private var poi: RpcCommonPoi? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.home_company_item_view, this)
        nameView = findViewById(R.id.home_company_item_name)
        addressView = findViewById(R.id.home_company_item_address)
        menuView = findViewById(R.id.home_company_item_menu)
        // poi is read at click time, so the row stops asking to be set as soon as an address
        // arrives.
        setOnClickListener { if (poi == null) listener?.onClickToSet(type) }
        menuView.setOnClickListener { listener?.onClickMenu(type) }
    }

    fun bind(type: Int, listener: ItemClickListener) {
        this.type = type
        this.listener = listener
        nameView.setText(if (type == 3) R.string.address_home else R.string.address_company)
        // Re-applies the current poi, so an address passed to updatePoi before bind is kept.
        updatePoi(poi)
    }

    fun updatePoi(poi: RpcCommonPoi?) {
        this.poi = poi
        addressView.text = poi?.displayName ?: context.getString(R.string.address_not_set)
        // The menu is hidden whenever poi is null, so a user can reach onClickMenu only for an
        // entry that is set.
        menuView.visibility = if (poi == null) View.GONE else View.VISIBLE
    }
}
