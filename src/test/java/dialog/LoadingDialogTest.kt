/*
 * Drives a LoadingDialog under Robolectric through showing, changing its message, dismissing and
 * timing out. The message helper reads the text straight out of the dialog window's view tree. The
 * timeout test advances the paused main looper by hand, so a delayed dismissal can be seen at an
 * exact millisecond.
 */
package dialog

import android.app.Activity
import android.os.Looper
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LoadingDialogTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * Takes the second child of the first view inside the window's content frame as the message
     * TextView, so a change to the dialog layout breaks it. The dialog must already exist, since
     * it is read with !!, which throws on null.
     */
    private fun LoadingDialog.message() =
        (dialog!!.window!!.decorView.requireViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as android.view.ViewGroup)
            .getChildAt(1).let { (it as TextView).text.toString() }

    @Test
    fun showsMessageAndDismisses() {
        val loading = LoadingDialog.create(activity, null, true, true, null)
        loading.show()
        assertTrue(loading.isShowing())
        assertEquals("Loading…", loading.message())
        loading.show("Uploading")
        assertEquals("Uploading", loading.message())
        loading.dismiss()
        assertFalse(loading.isShowing())
    }

    @Test
    fun timeoutDismissesUnlessDismissedBefore() {
        val loading = LoadingDialog(activity, "Wait")
        loading.show(1000L)
        // 999 ms keeps the dialog up and the one ms after it reaches the 1000 ms timeout, so the
        // dismissal lands exactly at the given delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999))
        assertTrue(loading.isShowing())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1))
        assertFalse(loading.isShowing())

        loading.show(1000L)
        // Dismissing before the deadline must drop the pending timeout: the later plain show stays
        // up through 2000 ms, which passes the old 1000 ms deadline.
        loading.dismiss()
        loading.show()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000))
        assertTrue(loading.isShowing())
    }
}
