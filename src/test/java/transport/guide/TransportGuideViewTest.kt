/*
 * Checks that TransportGuideView, once bound to an activity and a GuideContract, shows the page
 * and info texts. It also shows or hides the plate notice, with the plate in the theme colour, and
 * forwards its three button clicks to the contract in order. bindViews comes first because every
 * later lookup goes through the activity's views.
 */
package transport.guide

import android.app.Activity
import android.graphics.Color
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import com.didi.safety.onesdk.business.model.GuideResponseResult
import com.peltelin.driver.R
import guidebase.GuideContract
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TransportGuideViewTest {
    @Test
    fun showsTextsAndPlateNoticeAndForwardsClicks() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val clicks = mutableListOf<String>()
        val page = TransportGuideView()
        page.bindViews(activity, object : GuideContract {
            override fun onStartCapture() { clicks += "start" }
            override fun onVolumeClick() { clicks += "volume" }
            override fun onCloseClick() { clicks += "close" }
        })
        page.setPageTitle("Car photo")
        page.setInfoTitle("Stand in front")
        page.setInfoContent("Keep the plate in the frame")
        // An empty content must not blank the text set before it, as the assertion on the earlier
        // content below shows.
        page.setInfoContent("")
        // The colour set here is the one the plate span is later drawn in.
        page.setThemeColor(GuideResponseResult.ViewColor().apply { themeColor = "#1E88E5" })
        fun text(id: Int) = activity.requireViewById<TextView>(id).text.toString()
        assertEquals("Car photo", text(R.id.carface_guide_page_title))
        assertEquals("Stand in front", text(R.id.carface_guide_info_title))
        assertEquals("Keep the plate in the frame", text(R.id.carface_guide_info_content))

        // With "2" as the second argument the notice shows, and with "0" it is hidden again.
        page.showPlateNotice("A123", "2")
        assertEquals(View.VISIBLE, activity.requireViewById<View>(R.id.check_notification).visibility)
        val notice = activity.requireViewById<TextView>(R.id.notification_text).text as Spanned
        assertEquals("Capture the car with plate A123", notice.toString())
        val span = notice.getSpans(0, notice.length, ForegroundColorSpan::class.java).single()
        assertEquals(Color.parseColor("#1E88E5"), span.foregroundColor)
        // "Capture the car with plate A123" is 31 characters long and the plate starts at 27, so
        // the span covers exactly the four characters A123.
        assertEquals(27, notice.getSpanStart(span))
        assertEquals(31, notice.getSpanEnd(span))
        page.showPlateNotice("A123", "0")
        assertEquals(View.GONE, activity.requireViewById<View>(R.id.check_notification).visibility)

        // Clicking in this order means the recorded list also checks that each button reaches its
        // own contract method.
        listOf(R.id.start_capture, R.id.carface_guide_volume, R.id.carface_guide_close)
            .forEach { activity.requireViewById<View>(it).performClick() }
        assertEquals(listOf("start", "volume", "close"), clicks)
    }
}
