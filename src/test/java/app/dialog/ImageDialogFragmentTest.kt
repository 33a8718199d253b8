/*
 * Robolectric shows the dialog in a real activity. The test checks the icon size, the title text
 * and size, and the button text, and that clicking the button dismisses the dialog.
 */
package app.dialog

import android.os.Looper
import android.widget.Button
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.DialogServiceProvider.DialogInfo
import com.didi.sdk.business.api.DialogServiceProvider.DialogInfo.DialogButtonInfo
import com.peltelin.driver.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ImageDialogFragmentTest {
    @Test
    fun showsSquareIconAndLargeTitleAndCloses() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val info = DialogInfo().apply {
            iconRes = R.drawable.safety_onesdk_icon_volume_on; title = "Order blocked"; content = "Try later"
            button = mutableListOf(DialogButtonInfo().apply { text = "Got it" })
        }
        val dialog = ImageDialogFragment(info)
        dialog.showNow(activity.supportFragmentManager, "image")
        val density = activity.resources.displayMetrics
        // Sizes are set in dp, so the expected pixels are scaled by density: at density 2.0 the
        // icon is 300 px square.
        assertEquals((150 * density.density).toInt(), dialog.getIconView()!!.layoutParams.width)
        assertEquals((150 * density.density).toInt(), dialog.getIconView()!!.layoutParams.height)
        assertEquals("Order blocked", dialog.getTitleView()!!.text.toString())
        // Text size is compared in pixels as 18 times scaledDensity, within 0.01.
        assertEquals(18 * density.scaledDensity, dialog.getTitleView()!!.textSize, 0.01f)
        val button = dialog.requireView().requireViewById<Button>(R.id.hh_dialog_button)
        assertEquals("Got it", button.text.toString())
        button.performClick()
        // Dismissal is posted to the main looper, so the looper is drained before isAdded is
        // checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isAdded)
    }
}
