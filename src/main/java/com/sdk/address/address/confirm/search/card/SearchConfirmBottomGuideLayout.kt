/*
 * Inflates its own layout into a vertical LinearLayout and keeps the last address it was given.
 * updateCard shows that address and tells the state listener when the state changes. Every
 * translationY change goes to the same listener as an offset, and a click on the name reports the
 * address to the item listener.
 */
package com.sdk.address.address.confirm.search.card

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.didi.sdk.map.common.base.model.CommonAddressResult
import com.sdk.address.R
import com.sdk.poibase.model.RpcPoi

/**
 * The search confirm card: the address to confirm (a click on its name is an item click) and the
 * confirm button. Its state is STATE_NORMAL, or STATE_DRAG while the map is dragged; its offset is its
 * vertical translation.
 */
class SearchConfirmBottomGuideLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    /**
     * onCardStateChanged gets the card's height at that moment; onCardOffsetChanged gets the raw
     * translationY in pixels.
     */
    interface BottomCardStateChangeListener {
        fun onCardStateChanged(oldState: Int, newState: Int, cardHeight: Int)
        fun onCardOffsetChanged(offset: Float)
    }

    companion object {
        const val STATE_HIDDEN = 0
        const val STATE_NORMAL = 1
        const val STATE_DRAG = 2
    }

    private val nameView: TextView
    private val addressView: TextView
    private val confirmView: View
    private var stateListener: BottomCardStateChangeListener? = null
    private var itemClickListener: SearchConfirmCardCallbacks.ItemClickListener? = null
    /**
     * Starts at STATE_HIDDEN, so the first updateCard always reports a change, to NORMAL or DRAG.
     */
    private var state = STATE_HIDDEN
    private var address: RpcPoi? = null

    /**
     * The view's current laid-out height, which is 0 before the first layout pass.
     */
    val guideBestViewCardHeight: Int
        get() = height

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.search_confirm_bottom_guide_layout, this)
        nameView = findViewById(R.id.search_confirm_name)
        addressView = findViewById(R.id.search_confirm_address)
        confirmView = findViewById(R.id.confirm_guide_destination)
        // Passes the current address, which is null before the first updateCard or when the result
        // has none.
        nameView.setOnClickListener { itemClickListener?.onItemClick(address) }
    }

    fun setBottomCardStateChangeListener(listener: BottomCardStateChangeListener) {
        stateListener = listener
    }

    fun setItemClickListener(listener: SearchConfirmCardCallbacks.ItemClickListener) {
        itemClickListener = listener
    }

    fun getConfirmAddress(): RpcPoi? = address

    fun setConfirmButtonClickableAndEnable(clickableAndEnable: Boolean) {
        confirmView.isClickable = clickableAndEnable
        confirmView.isEnabled = clickableAndEnable
    }

    /**
     * A null result clears the address and both texts but still moves the state to NORMAL or DRAG.
     */
    fun updateCard(result: CommonAddressResult?, isDrag: Boolean) {
        address = result?.address
        nameView.text = address?.base_info?.displayname
        addressView.text = address?.base_info?.address
        val newState = if (isDrag) STATE_DRAG else STATE_NORMAL
        // Only a real change is reported: two drag updates in a row give one report, from NORMAL
        // to DRAG.
        if (newState != state) {
            val oldState = state
            state = newState
            stateListener?.onCardStateChanged(oldState, newState, height)
        }
    }

    /**
     * Every call of setTranslationY, whether direct or from an ObjectAnimator on translationY,
     * also reports the new offset to the state listener.
     */
    override fun setTranslationY(translationY: Float) {
        super.setTranslationY(translationY)
        stateListener?.onCardOffsetChanged(translationY)
    }
}
