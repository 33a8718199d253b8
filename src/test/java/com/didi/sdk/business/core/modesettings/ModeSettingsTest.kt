/*
 * Robolectric tests for two mode-settings widgets, each built on a real Activity. The first test
 * binds CountyOrderSwitchFoldView to a region, then checks its visibility, its title and the link
 * intent fired on click. The second puts an ObmeZoAdapter into a RecyclerView and lets the main
 * looper lay it out. It then taps a row and checks that the selection flags in the backing list,
 * the text colors and a tracker log all follow the tap.
 */
package com.didi.sdk.business.core.modesettings

import android.app.Activity
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.core.modesettings.model.CountyOrder
import com.didi.sdk.business.core.modesettings.model.RealItems
import com.didi.sdk.business.core.modesettings.view.widgets.countyorder.CountyOrderSwitchFoldView
import obmezo.ObmeZoAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class ModeSettingsTest {
    /**
     * JUnit makes a new test instance for each test method, so every test gets its own Activity,
     * and shadowOf(activity) records the intents started from it.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun countyFoldShowsRegionTitleInPlaceOfTheSwitchAndOpensItsLink() {
        val view = CountyOrderSwitchFoldView(activity)
        val info = CountyOrder.CountyInfo("County orders", "https://county.test/rules")
        // The region is bound with 1 first and rebound with 0 below, and the test expects VISIBLE
        // and then GONE.
        view.bindSwitchInfo(CountyOrder.CountyRegion(1, info))
        assertEquals(View.VISIBLE, view.visibility)
        assertEquals("County orders", view.findViewById<TextView>(R.id.county_order_switch_fold_title_tv).text.toString())
        view.performClick()
        // The click is expected to start an activity whose data is the CountyInfo link, read back
        // from the shadow's queue of started intents.
        assertEquals(Uri.parse("https://county.test/rules"), shadowOf(activity).nextStartedActivity.data)

        view.bindSwitchInfo(CountyOrder.CountyRegion(0, info))
        assertEquals(View.GONE, view.visibility)
    }

    @Test
    fun levelListSelectsTheTappedRowAloneWithTheGradient() {
        val items = arrayListOf(RealItems.IsDirect("Near", "Within 3 km", 1), RealItems.IsDirect("Far", "Any distance", 0))
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = ObmeZoAdapter(activity, items)
        }
        activity.setContentView(list)
        // Rows are bound and laid out when the main looper runs, so getChildAt is only read after
        // idling.
        shadowOf(Looper.getMainLooper()).idle()
        fun row(i: Int) = list.getChildAt(i)
        // Row 0 starts with selected 1, so its background is expected to be a GradientDrawable
        // with colors set.
        assertNotNull((row(0).background as GradientDrawable).colors)
        assertEquals("Far", row(1).findViewById<TextView>(R.id.dest_level_title).text.toString())

        row(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The flags become 0 and 1, which checks that the earlier row is cleared and not just that
        // the tapped row is set.
        assertEquals(listOf(0, 1), items.map { it.selected })
        assertEquals(activity.getColor(R.color.white), row(1).findViewById<TextView>(R.id.dest_level_title).currentTextColor)
        assertEquals(activity.getColor(R.color.color_black), row(0).findViewById<TextView>(R.id.dest_level_title).currentTextColor)
        // Exactly one tracker entry is expected for the tap, matched by event-name prefix and
        // title, so a duplicate report would fail.
        assertEquals(1, ShadowLog.getLogsForTag("Tracker").count { it.msg.startsWith("hh_modesettings_level_ck ") && "title=Far" in it.msg })
    }
}
