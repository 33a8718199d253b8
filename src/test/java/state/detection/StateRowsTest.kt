/*
 * Checks three row binders of a state-detection list, each shown in a real RecyclerView with a
 * MultiTypeAdapter inside a Robolectric activity. Tracking is observed through Robolectric's
 * captured log under the Tracker tag, where each line starts with the event name and a space. The
 * first test's item type comes from package fl, the other tests' from the imported model package.
 */
package state.detection

import android.app.Activity
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.core.statedetection.R
import me.drakeet.multitype.ItemViewBinder
import me.drakeet.multitype.MultiTypeAdapter
import model.DriverFeatures
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import pl.StateViewBinder
import ralbera.RalbeRaItemBinder

@RunWith(RobolectricTestRunner::class)
class StateRowsTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * Matching the name followed by a space keeps events whose names share a prefix from being
     * counted together.
     */
    private fun tracked(event: String) = ShadowLog.getLogsForTag("Tracker").map { it.msg }.filter { it.startsWith("$event ") }

    /**
     * Registers the one binder for the item class, makes the list the activity's content and idles
     * the main looper, so layout runs and the rows exist as children before the test reads them.
     */
    private fun <T : Any> rows(type: Class<T>, binder: ItemViewBinder<T, *>, vararg items: T): RecyclerView {
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = MultiTypeAdapter(items.toList()).apply { register(type, binder) }
        }
        activity.setContentView(list)
        shadowOf(Looper.getMainLooper()).idle()
        return list
    }

    @Test
    fun detectRowToastsAndCallsBackOnceWhenTheNextScreenShows() {
        val positions = ArrayList<Int>()
        val item = fl.DriverFeatures.Item(7, "Location", 0, fl.DriverFeatures.Detail("Detect"))
        // The callback records the Int it receives, and the test expects 0, the row's index.
        val row = rows(fl.DriverFeatures.Item::class.java, StateViewBinder { positions.add(it) }, item).getChildAt(0)
        assertEquals("Detect", row.findViewById<TextView>(R.id.action).text.toString())
        // Binding the row alone logs one show event.
        assertEquals(1, tracked("hh_state_detection_item_sw").size)

        row.findViewById<View>(R.id.action).performClick()
        assertTrue(tracked("hh_state_detection_item_ck").single().let { "bt_txt=Detect" in it && "id=7" in it && "type=0" in it })
        // Setting up new activities stands for the next screen showing. Two of them still give a
        // single callback with 0, so the callback fires once, not on every screen.
        Robolectric.buildActivity(Activity::class.java).setup()
        Robolectric.buildActivity(Activity::class.java).setup()
        assertEquals(listOf(0), positions)
        assertEquals(activity.getString(R.string.hh_state_detection_new_state_detect_message_notify_success), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun checkRowShowsItsBadgeAndRunsTheCheck() {
        // A badge makes the action button visible with the badge text. The click event carries the
        // position as id=3 and type=1, against type=0 for the detect row.
        val item = DriverFeatures.Item(position = 3, title = "Network", subtitle = "Check the connection", badge = DriverFeatures.Badge("Check"))
        val button = rows(DriverFeatures.Item::class.java, StateItemBinder(), item).getChildAt(0).findViewById<TextView>(R.id.action_button)
        assertEquals(View.VISIBLE, button.visibility)
        assertEquals("Check", button.text.toString())
        button.performClick()
        assertTrue(tracked("hh_state_detection_item_ck").single().let { "bt_txt=Check" in it && "id=3" in it && "type=1" in it })
    }

    @Test
    fun actionRowOpensItsUrlAndHidesWithoutLabel() {
        val withAction = DriverFeatures.Item(id = 5, title = "Permissions", action = DriverFeatures.Action("Fix", "https://help.test/perm"))
        // The second item has no action, so its button must end up gone.
        val list = rows(DriverFeatures.Item::class.java, RalbeRaItemBinder(activity), withAction, DriverFeatures.Item(id = 6, title = "Battery"))
        val button = list.getChildAt(0).findViewById<TextView>(R.id.action_button)
        assertEquals("Fix", button.text.toString())
        button.performClick()
        // The click starts an activity whose data is the action's URL, read through the
        // application's shadow.
        assertEquals(Uri.parse("https://help.test/perm"), shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.data)
        assertEquals(1, tracked("hh_state_detection_item_ck").size)
        assertEquals(View.GONE, list.getChildAt(1).findViewById<View>(R.id.action_button).visibility)
    }
}
