/*
 * Robolectric tests load images through Glide into two adapter targets and record, in order, which
 * TargetCallback methods each adapter forwards.
 */
package adapter

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Looper
import com.bumptech.glide.Glide
import glide.wrapper.target.TargetCallback
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class TargetAdapterTest {
    /**
     * Events are appended in arrival order, so the assertions check both which callbacks ran and
     * in what sequence.
     */
    private val events = mutableListOf<String>()
    private val callback = object : TargetCallback<Drawable> {
        override fun onLoadStarted(placeholder: Drawable?) { events += "started" }
        override fun onLoadFailed(errorDrawable: Drawable?) { events += "failed" }
        override fun onLoadCleared(placeholder: Drawable?) { events += "cleared" }
        override fun onResourceReady(resource: Drawable) { events += "ready ${(resource as ColorDrawable).color}" }
        override fun onStart() {}
        override fun onStop() {}
        override fun onDestroy() {}
    }
    private val glide = Glide.with(RuntimeEnvironment.getApplication())

    /**
     * Loads may finish on another thread and post back to the main looper. This drains the looper
     * and sleeps 10 ms per round, for up to 200 rounds, until count events have arrived. On
     * timeout it returns without failing, leaving the failure to the assertion.
     */
    private fun awaitEvents(count: Int) {
        repeat(200) {
            if (events.size >= count) return
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun readyLoadReachesCallback() {
        // A ColorDrawable model comes back as a drawable whose color the callback records, so the
        // red value proves the resource passed through. The 10 by 10 size is handed to
        // CustomTargetAdapter.
        val target = glide.load(ColorDrawable(Color.RED)).into(CustomTargetAdapter(callback, 10, 10))
        awaitEvents(2)
        assertEquals(listOf("started", "ready ${Color.RED}"), events)
        // Clearing the target must forward onLoadCleared as the last event.
        glide.clear(target)
        assertEquals("cleared", events.last())
    }

    @Test
    fun failedLoadReachesCallback() {
        // A missing file makes the load fail, and the adapter must report that failure after the
        // start event.
        glide.load(File("/no/such/image.png")).into(SimpleTargetAdapter(callback))
        awaitEvents(2)
        assertEquals(listOf("started", "failed"), events)
    }
}
