/*
 * Robolectric tests drive the album-upload page and the upload step page against a real activity.
 * A dynamic proxy stands in as the page's view and records every call made to it.
 */
package album.upload

import androidx.fragment.app.FragmentActivity
import com.didi.safety.onesdk.business.BusinessRecordType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import param.Params
import presenter.Presenter
import ui.detect.DetectPageView
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class UploadStepPageTest {
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    @Test
    fun albumPageTakesSwitchAndSoundFromParams() {
        val params = Params().apply { info.albumUploadSwitch = true; info.cardName = "DZ_X1" }
        val page = AlbumUploadPage(activity, params)
        assertTrue(page.createConfig().albumUploadSwitch)
        // A non-null card name picks one sound file and null picks the other. The value is worked
        // out again on each soundFile read, so changing params changes the result.
        assertEquals("safety_god_sound_electronic_xsz.mp3", page.soundFile)
        params.info.cardName = null
        assertEquals("safety_god_sound_electronic_jsz.mp3", page.soundFile)
    }

    @Test
    fun stepPageFillsPresenterAndActs() {
        val calls = mutableListOf<String>()
        var ready = false
        // The proxy implements both DetectPageView and Presenter and logs each call as its method
        // name plus its joined arguments. It answers isReady from the ready variable and returns
        // null for every other method.
        val view = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DetectPageView::class.java, Presenter::class.java)) { _, m, a ->
            calls += "${m.name} ${a?.joinToString() ?: ""}".trim()
            if (m.name == "isReady") ready else null
        } as DetectPageView
        val page = UploadStepPage(activity, Params(), null, BusinessRecordType())
        assertEquals("UploadStepPage", page.pageId)
        page.bindModel(view)
        // Binding must make exactly these three setter calls in this order, and the description
        // passed is the step's sound file name.
        assertEquals(listOf("setHint", "setTitle Upload a photo from the album", "setDescription safety_god_sound_step_upload.mp3"),
            calls.filter { it.startsWith("set") })
        ready = true
        // pageId follows the presenter's ready state, so it is checked again after ready is set to
        // true.
        assertEquals("resultpg", page.pageId)
        page.startCapture()
        assertTrue("start" in calls)

        var pending = 0
        // While a pending action is set, back runs that action once instead of finishing. Clearing
        // the action lets back finish the activity.
        page.setPendingAction { pending++ }
        page.onBackPressed()
        assertEquals(1, pending)
        page.setPendingAction(null)
        page.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
