/*
 * Binds a county region to a single inflated title row. When the region qualifies and has a title,
 * the row becomes visible, shows that title, and opens the region's link on click through the page
 * resolver. In every other case the row is set to GONE.
 */
package com.didi.sdk.business.core.modesettings.view.widgets.countyorder

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.didi.sdk.business.api.PageNameResolver
import com.didi.sdk.business.core.modesettings.R
import com.didi.sdk.business.core.modesettings.model.CountyOrder
import com.didi.sdk.foundation.tools.bindText
import com.didi.sdk.tools.utils.ClickGuard
import com.didi.sdk.tools.utils.TextUtil
import com.didi.sdk.tools.widgets.KfTextView

class CountyOrderSwitchFoldView @JvmOverloads constructor(context: Context,
        attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with this as root attaches the layout to the view itself, so the title view is
     * found among the newly added children.
     */
    private val titleTv: KfTextView = LayoutInflater.from(context).inflate(R.layout.hh_modesettings_layout_county_order_switch_fold, this)
 .findViewById(R.id.county_order_switch_fold_title_tv)

    private fun openRegionLink(region: CountyOrder.CountyRegion?) {
        // Returns before opening anything when the click guard reports a fast click.
        if (ClickGuard.isFastClick()) {
            return
        }
        val link = region?.countyInfo?.link
        // A page opens only for a non-null, non-empty link.
        if (link != null && !TextUtil.isEmpty(link)) {
            PageNameResolver.instance().openPage(context, link)
        }
    }

    fun bindSwitchInfo(region: CountyOrder.CountyRegion?) {
        // The row is shown only when shouldHide() is true or the region is null, and the title is
        // not empty.
        if (region == null || region.shouldHide()) {
            val title = region?.countyInfo?.title
            if (!TextUtil.isEmpty(title)) {
                visibility = View.VISIBLE
                bindText(titleTv, title)
                setOnClickListener {
                    openRegionLink(region)
                }
                return
            }
        }
        visibility = View.GONE
    }

}
