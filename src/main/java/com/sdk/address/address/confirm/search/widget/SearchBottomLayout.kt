/*
 * A bottom panel that inflates a guide confirm card and passes the card's events to one optional
 * listener. Card state and offset changes and POI item clicks are forwarded as they arrive. A tap
 * on the destination view reads the card's confirm address and hands it on. Callers show the card
 * with an address result or hide it. Events are dropped while no listener is set.
 */
package com.sdk.address.address.confirm.search.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.didi.sdk.map.common.base.model.CommonAddressResult
import com.sdk.address.R
import com.sdk.address.address.confirm.search.card.SearchConfirmBottomGuideLayout
import com.sdk.address.address.confirm.search.card.SearchConfirmCardCallbacks
import com.sdk.poibase.PoiSelectParam
import com.sdk.poibase.model.RpcPoi

class SearchBottomLayout @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0): LinearLayout(context, attrs, defStyleAttr) {

    private val bottomGuideConfirmCard: SearchConfirmBottomGuideLayout

    init {
        LayoutInflater.from(context).inflate(R.layout.search_bottom_layout, this)
        bottomGuideConfirmCard = findViewById(R.id.search_guide_confirm_layout)
        // The card's state and offset events are passed straight through, so the listener sees the
        // card's own state codes and height.
        bottomGuideConfirmCard.setBottomCardStateChangeListener(object : SearchConfirmBottomGuideLayout.BottomCardStateChangeListener{
            override fun onCardStateChanged(oldState: Int, newState: Int, cardHeight: Int) {
                destinationListener?.onCardStateChanged(oldState, newState, cardHeight)
            }

            override fun onCardOffsetChanged(offset: Float) {
                destinationListener?.onCardOffsetChanged(offset)
            }
        })
        // The click goes to the destination view inside the card, not to the card as a whole.
        bottomGuideConfirmCard.findViewById<View>(R.id.confirm_guide_destination).setOnClickListener { onDestinationClick(it)}
        bottomGuideConfirmCard.setItemClickListener(object : SearchConfirmCardCallbacks.ItemClickListener{
            override fun onItemClick(poi: RpcPoi?) {
                // 通知外部监听器
                destinationListener?.onPoiClick(poi)
            }
        })
    }

    private var destinationListener: OnDestinationBottomLayoutListener? = null

    /**
     * The address is read at click time, so it reflects the card's latest update.
     */
    private fun onDestinationClick(view: View) {
        val address = bottomGuideConfirmCard.getConfirmAddress()
        // 通知外部监听器
        destinationListener?.onConfirmAddress(address)
    }

    fun setOnDestinationBottomLayoutListener(listener: OnDestinationBottomLayoutListener?) {
        this.destinationListener = listener
    }

    fun setConfirmButtonClickableAndEnable(clickableAndEnable: Boolean) {
        bottomGuideConfirmCard.setConfirmButtonClickableAndEnable(clickableAndEnable)
    }

    fun getConfirmCardHeight(): Int {
        // This is 0 before the first layout pass; for example, top 1200 and bottom 1800 give 600.
        return bottomGuideConfirmCard.bottom - bottomGuideConfirmCard.top
    }

    fun getGuideBestViewCardHeight(): Int {
        return bottomGuideConfirmCard.guideBestViewCardHeight
    }

    private var poiSelectParam: PoiSelectParam<*, *>? = null

    fun setPoiSelectParam(poiSelectParam: PoiSelectParam<*, *>?) {
        this.poiSelectParam = poiSelectParam
    }

    fun hideConfirmCard() {
        // Only the card is hidden; this layout's own visibility stays as it is.
        bottomGuideConfirmCard.visibility = View.GONE
    }

    fun showConfirmCard(isDrag: Boolean, commonAddressResult: CommonAddressResult?) {
        // Both this layout and the card are made visible, because an earlier call may have hidden
        // either one.
        visibility = View.VISIBLE
        bottomGuideConfirmCard.visibility = View.VISIBLE
        bottomGuideConfirmCard.updateCard(commonAddressResult, isDrag)
        // The confirm button is enabled again after every update.
        setConfirmButtonClickableAndEnable(true)
    }

    /**
     * 底部布局回调
     */
    interface OnDestinationBottomLayoutListener {
        fun onCardStateChanged(oldState: Int, newState: Int, cardHeight: Int)
        fun onCardOffsetChanged(offset: Float)
        fun onPoiClick(poi: RpcPoi?)
        fun onConfirmAddress(poi: RpcPoi?)
    }
}
