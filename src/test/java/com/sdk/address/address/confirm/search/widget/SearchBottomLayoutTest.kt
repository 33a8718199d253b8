/*
 * Drives SearchBottomLayout's confirm card and records every listener callback as a string, in
 * order. The single final assertion pins which callbacks fire and in what order. State changes
 * report old and new state, offset reports the card's translationY, and the name and confirm
 * clicks both pass the POI from the last showConfirmCard.
 */
package com.sdk.address.address.confirm.search.widget

import android.app.Activity
import android.view.View
import com.didi.sdk.map.common.base.model.CommonAddressResult
import com.sdk.address.R
import com.sdk.poibase.model.RpcPoi
import com.sdk.poibase.model.RpcPoiBaseInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchBottomLayoutTest {
    @Test
    fun reportsCardStateOffsetAndClicksToOneListenerAndShowsHidesCard() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Set as content so the layout is attached like a real screen.
        val layout = SearchBottomLayout(activity).also { activity.setContentView(it) }
        val calls = mutableListOf<String>()
        layout.setOnDestinationBottomLayoutListener(object : SearchBottomLayout.OnDestinationBottomLayoutListener {
            override fun onCardStateChanged(oldState: Int, newState: Int, cardHeight: Int) { calls += "state $oldState>$newState" }
            override fun onCardOffsetChanged(offset: Float) { calls += "offset $offset" }
            override fun onPoiClick(poi: RpcPoi?) { calls += "poi ${poi?.base_info?.displayname}" }
            override fun onConfirmAddress(poi: RpcPoi?) { calls += "confirm ${poi?.base_info?.displayname}" }
        })
        val card = layout.findViewById<View>(R.id.search_guide_confirm_layout)
        val confirm = layout.findViewById<View>(R.id.confirm_guide_destination)
        val result = CommonAddressResult().apply { address = RpcPoi().apply { base_info = RpcPoiBaseInfo().apply { displayname = "Mall" } } }

        // Across the hide, the two shows and the enable toggle, exactly two state changes are
        // reported: 0 to 1, then 1 to 2.
        layout.hideConfirmCard()
        assertEquals(View.GONE, card.visibility)
        layout.showConfirmCard(false, result)
        assertEquals(View.VISIBLE, card.visibility)
        // Disabling the confirm button holds only until the next showConfirmCard with true, which
        // enables it again.
        layout.setConfirmButtonClickableAndEnable(false)
        assertFalse(confirm.isEnabled)
        layout.showConfirmCard(true, result)
        assertTrue(confirm.isEnabled)
        // Moving the card by translationY alone reports offset 40.0, before any click.
        card.translationY = 40f
        // The name click reports onPoiClick, and the confirm click reports onConfirmAddress, both
        // with "Mall".
        layout.findViewById<View>(R.id.search_confirm_name).performClick()
        confirm.performClick()

        assertEquals(listOf("state 0>1", "state 1>2", "offset 40.0", "poi Mall", "confirm Mall"), calls)
    }
}
