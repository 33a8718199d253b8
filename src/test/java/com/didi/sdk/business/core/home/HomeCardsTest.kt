/*
 * Checks home-page cards rendered in a RecyclerView inside a Robolectric activity: the banner
 * carousel from HHHomeListAdapter, a privilege row bound by PrivilegeItemViewBinder, and
 * FastJsonComparator. show() attaches an adapter and idles the looper so the first layout runs.
 * idle(ms) advances the looper clock to roll the carousel. Exposure and click events are counted
 * from "Tracker" log lines, so each count covers every event since the test began, across
 * adapters.
 */
package com.didi.sdk.business.core.home

import android.app.Activity
import android.net.Uri
import android.os.Looper
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.core.home.api.HomeCardApi
import com.didi.sdk.business.core.home.component.widgets.horse_race_lamp.VerticalCarouselView
import com.didi.sdk.business.core.home.model.HomePageInfo
import com.didi.sdk.business.core.home.model.HomeRewardInfo.Data.Banner
import com.didi.sdk.business.core.home.orderboom.model.PrivilegeListResponse.Group.Privilege
import com.didi.sdk.business.core.home.orderboom.viewholder.PrivilegeItemViewBinder
import com.didi.sdk.business.core.home.util.FastJsonComparator
import me.drakeet.multitype.MultiTypeAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HomeCardsTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val app = RuntimeEnvironment.getApplication()

    /**
     * With no argument, this runs only tasks that are already due.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * The trailing space keeps an event name from also matching longer names that share its start.
     */
    private fun tracked(event: String) = ShadowLog.getLogsForTag("Tracker").filter { it.msg.startsWith("$event ") }

    private fun show(adapter: RecyclerView.Adapter<*>) = RecyclerView(activity).also {
        it.layoutManager = LinearLayoutManager(activity)
        it.adapter = adapter
        activity.setContentView(it)
        idle()
    }

    @Test
    fun horseRaceLampRollsTracksOncePerChangeAndOpensLinks() {
        val banners = arrayListOf(
            Banner(title = "A", content = "First", jumpUrl = "https://a.test/1", jumpUrlType = "h5", logData = mapOf("act" to "x")),
            Banner(title = "B", content = "Second", jumpUrl = "app://applet/2", jumpUrlType = "applets"))
        // A type-11 item carrying two banners binds the carousel, which first shows the first
        // banner.
        val list = show(HHHomeListAdapter(listOf(HomeCardApi.ItemData(11, HomePageInfo.BannerInfo(banners)))))
        val carousel = list.getChildAt(0).findViewById<VerticalCarouselView>(R.id.carouselView)
        val line = carousel.getChildAt(0) as TextView
        assertEquals("First", line.text.toString())
        // The first bind sends one exposure per banner, and each line carries that banner's log
        // data.
        assertEquals(2, tracked("hh_mkt_resource_sw").size)
        assertTrue(tracked("hh_mkt_resource_sw")[0].msg.contains("act=x"))

        // A payload with a new list of the same banners is not a change, so no exposure is sent
        // again.
        list.adapter!!.notifyItemChanged(0, mutableMapOf<String, Any?>("dt" to HomePageInfo.BannerInfo(ArrayList(banners))))
        idle()
        assertEquals(2, tracked("hh_mkt_resource_sw").size)

        // After one interval the carousel shows the next banner. A click opens that banner's link,
        // here an applet URL, and records one click event.
        idle(VerticalCarouselView.INTERVAL_MS)
        assertEquals("Second", line.text.toString())
        carousel.performClick()
        assertEquals(Uri.parse("app://applet/2"), shadowOf(app).nextStartedActivity.data)
        assertEquals(1, tracked("hh_mkt_resource_ck").size)

        // Another interval wraps back to the first banner. Of two quick clicks, only one starts an
        // activity.
        idle(VerticalCarouselView.INTERVAL_MS)
        carousel.performClick()
        carousel.performClick()
        assertEquals(Uri.parse("https://a.test/1"), shadowOf(app).nextStartedActivity.data)
        assertEquals(null, shadowOf(app).nextStartedActivity)

        // A payload with only the second banner is a change: one more exposure is sent, and the
        // line shows "Second".
        list.adapter!!.notifyItemChanged(0, mutableMapOf<String, Any?>("dt" to HomePageInfo.BannerInfo(arrayListOf(banners[1]))))
        idle()
        assertEquals(3, tracked("hh_mkt_resource_sw").size)
        assertEquals("Second", line.text.toString())

        // A new adapter with that same single banner shows it but sends no exposure, so
        // already-reported content is remembered beyond one adapter.
        val again = show(HHHomeListAdapter(listOf(HomeCardApi.ItemData(11, HomePageInfo.BannerInfo(arrayListOf(banners[1]))))))
        assertEquals("Second", (again.getChildAt(0).findViewById<VerticalCarouselView>(R.id.carouselView).getChildAt(0) as TextView).text.toString())
        assertEquals(3, tracked("hh_mkt_resource_sw").size)
    }

    @Test
    fun privilegeRowHighlightsAndReportsItsClick() {
        // Braces in the subtitle mark the part to highlight.
        val item = Privilege("Priority", "Save {5} yuan", "Until {Friday}", "https://p.test/boom")
        val clicked = ArrayList<Privilege>()
        val adapter = MultiTypeAdapter(listOf(item)).apply { register(Privilege::class.java, PrivilegeItemViewBinder { clicked.add(it) }) }
        val row = show(adapter).getChildAt(0)
        assertEquals("Priority", row.findViewById<TextView>(R.id.title).text.toString())
        val subtitle = row.findViewById<TextView>(R.id.subtitle).text as Spanned
        // The braces are removed. "Save " is 5 characters, so the single color span starts at
        // index 5 and covers the "5".
        assertEquals("Save 5 yuan", subtitle.toString())
        val span = subtitle.getSpans(0, subtitle.length, ForegroundColorSpan::class.java).single()
        assertEquals(5, subtitle.getSpanStart(span))
        assertEquals(activity.getColor(R.color.color_FA6528), span.foregroundColor)

        // A click hands the item to the binder's callback and opens its URL.
        row.performClick()
        assertEquals(listOf(item), clicked)
        assertEquals(Uri.parse("https://p.test/boom"), shadowOf(app).nextStartedActivity.data)
    }

    @Test
    fun comparatorTellsEqualJsonAndIgnoresOnlyQuickLinkLogData() {
        // Key order does not matter to compareJsonStrings.
        assertTrue(FastJsonComparator.compareJsonStrings("""{"a":1,"b":[2]}""", """{"b":[2],"a":1}"""))
        assertFalse(FastJsonComparator.compareJsonStrings("""{"a":1}""", """{"a":2}"""))
        val one = """{"quick_links":[{"id":1,"log_data":{"k":"a"}}]}"""
        val two = """{"quick_links":[{"id":1,"log_data":{"k":"b"}}]}"""
        // compareJsonStrings sees the log_data difference. compareJsonObjects ignores log_data
        // inside quick_links items but not a changed id, and an empty string never matches.
        assertFalse(FastJsonComparator.compareJsonStrings(one, two))
        assertTrue(FastJsonComparator.compareJsonObjects(one, two))
        assertFalse(FastJsonComparator.compareJsonObjects(one, two.replace("\"id\":1", "\"id\":2")))
        assertFalse(FastJsonComparator.compareJsonObjects(one, ""))
    }
}
