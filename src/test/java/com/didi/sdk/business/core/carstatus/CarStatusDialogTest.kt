/*
 * Checks dialogs built by DialogServiceProvider and the online-status intercept callbacks. Each
 * DialogInfo's button list becomes the dialog's buttons. The test clicks the platform dialog
 * buttons, then reads the callback results, the data of the next started activity, and whether the
 * dialog still shows. The tests share one activity and the OnlineStateBusinessService instance, so
 * each test sets the online state it needs first.
 */
package com.didi.sdk.business.core.carstatus

import android.app.Activity
import android.content.DialogInterface
import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.business.api.DialogServiceProvider.DialogInfo
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessService
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessServiceProvider
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessServiceProvider.SetOnlineStatusResponse.SetOnlineStatusData
import com.didi.sdk.business.view.dialog.KfDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CarStatusDialogTest {
    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val service = DialogServiceProvider.getInstance()
    private val online = OnlineStateBusinessService.getInstance()
    /**
     * Callback outcomes in call order, shared by every dialog in a test.
     */
    private val results = mutableListOf<String>()
    private val callback = object : DialogServiceProvider.ResultCallback<Any> {
        override fun onSuccess(dialogOrderId: String?, response: Any?, key: String?) { results += "success" }
        override fun onFailure(dialogOrderId: String?, response: Any?, key: String?) { results += "failure" }
    }

    /**
     * By default a button has no URL, no highlight, and a type and scheme of 0.
     */
    private fun button(text: String, url: String? = null, highlight: Boolean = false, type: Int = 0, scheme: Int = 0) =
        DialogInfo.DialogButtonInfo().apply { this.text = text; this.url = url; is_highlight = highlight; this.type = type; scheme_type = scheme }

    private fun info(vararg buttons: DialogInfo.DialogButtonInfo) =
        DialogInfo().apply { title = "Title"; button = buttons.toMutableList() }

    /**
     * Looks up the platform button by its DialogInterface constant and clicks it.
     */
    private fun KfDialog.click(which: Int) = dialog.getButton(which).performClick()

    /**
     * Pops the next started activity, so each call consumes one start; returns its data string, or
     * null if nothing started.
     */
    private fun opened() = shadowOf(activity).nextStartedActivity?.dataString

    @Test
    fun alertConfirmReportsSuccessOpensItsUrlAndCancelReportsFailure() {
        // With two buttons, the first becomes the negative button and the highlighted second the
        // positive. Confirming reports success, opens the https URL and dismisses the dialog.
        val twoButtons = info(button("No", "app://left"), button("Yes", "https://example.com/right", highlight = true))
        val confirmed = service.showDialog(activity, twoButtons, callback)
        confirmed.click(DialogInterface.BUTTON_POSITIVE)
        assertEquals(listOf("success"), results)
        assertEquals("https://example.com/right", opened())
        assertFalse(confirmed.dialog.isShowing)

        val cancelled = service.showDialog(activity, twoButtons, callback)
        // Cancelling reports failure, still opens the left button's app URL, and dismisses the
        // dialog too.
        cancelled.click(DialogInterface.BUTTON_NEGATIVE)
        assertEquals(listOf("success", "failure"), results)
        assertEquals("app://left", opened())
        assertFalse(cancelled.dialog.isShowing)
    }

    @Test
    fun systemInterceptConfirmReportsAndDismissesWhileCancelKeepsIt() {
        val dialog = service.showDialog(activity, info(button("OK", "app://ok")), callback)
        // For a one-button dialog, cancelling through the listener neither reports nor dismisses;
        // only the button click does both.
        dialog.listener!!.cancel()
        assertTrue(dialog.dialog.isShowing)
        assertTrue(results.isEmpty())
        dialog.click(DialogInterface.BUTTON_POSITIVE)
        assertEquals(listOf("success"), results)
        assertEquals("app://ok", opened())
        assertFalse(dialog.dialog.isShowing)
    }

    @Test
    fun startOffInterceptStartsTheShiftOnlyOnSuccess() {
        // Ending the shift first puts the service offline, so the starts below are visible.
        online.endOff(OnlineStateBusinessServiceProvider.EndOffParams.create())
        // The negative click leaves the driver offline, while confirming a one-button dialog
        // starts the shift.
        service.showDialog(activity, info(button("Later"), button("Go", highlight = true)), StartOffInterceptCallback())
            .click(DialogInterface.BUTTON_NEGATIVE)
        assertFalse(online.isOnline())
        service.showDialog(activity, info(button("Go")), StartOffInterceptCallback()).click(DialogInterface.BUTTON_POSITIVE)
        assertTrue(online.isOnline())
    }

    @Test
    fun endOffInterceptEndsTheShiftForTypeOneAndAlwaysHidesTheDialog() {
        val twoButtons = info(button("Stay"), button("End", highlight = true))
        // Each row is an intercept type, a button, and the expected online state afterwards. Only
        // type 1 confirmed ends the shift, and the dialog is hidden in every case.
        for ((type, which, stillOnline) in listOf(Triple(2, DialogInterface.BUTTON_POSITIVE, true),
            Triple(1, DialogInterface.BUTTON_NEGATIVE, true), Triple(1, DialogInterface.BUTTON_POSITIVE, false))) {
            // Start online each round, so every row begins from the same state.
            online.startOff()
            val data = OnlineStateBusinessServiceProvider.SetOnlineStatusResponse.InterceptData().apply { this.type = type }
            EndOffInterveneDialog.show(activity, twoButtons, data)
            // The shown dialog is taken as the latest platform alert dialog.
            val dialog = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()
            dialog.getButton(which).performClick()
            assertEquals(stillOnline, online.isOnline())
            assertFalse(dialog.isShowing)
        }
    }

    @Test
    fun interceptViewListenerBroadcastsByButton() {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // With no result callback, a button with scheme 4 broadcasts the finish-page action, and
        // type 2 broadcasts the resume-countdown action. Type 1 broadcasts nothing, so the total
        // stays at 2.
        service.showDialog(activity, info(button("Close", scheme = 4)), null, InterceptViewListener()).click(DialogInterface.BUTTON_POSITIVE)
        assertEquals("action_finish_trip_end_page", app.broadcastIntents.last().action)
        service.showDialog(activity, info(button("Back", type = 2)), null, InterceptViewListener()).click(DialogInterface.BUTTON_POSITIVE)
        assertEquals("action_finish_trip_end_page_resume_countdown", app.broadcastIntents.last().action)
        service.showDialog(activity, info(button("Other", type = 1)), null, InterceptViewListener()).click(DialogInterface.BUTTON_POSITIVE)
        assertEquals(2, app.broadcastIntents.size)
    }

    @Test
    fun oldDialogsOpenTheUrlOfTheButtonsSide() {
        // The old-style dialog builds its buttons from the left and right text and URL fields.
        val data = SetOnlineStatusData().apply { left_text = "Left"; right_text = "Right"; left_url = "app://l"; right_url = "app://r" }
        val two = service.showOnlineStatusDialog(activity, data)
        // The positive button opens the right URL and dismisses the dialog; the negative button
        // opens the left one.
        two.click(DialogInterface.BUTTON_POSITIVE)
        assertEquals("app://r", opened())
        assertFalse(two.dialog.isShowing)
        service.showOnlineStatusDialog(activity, data).click(DialogInterface.BUTTON_NEGATIVE)
        assertEquals("app://l", opened())

        // With no right text, the dialog has one button. Cancelling keeps it showing, and its
        // button opens the left URL.
        data.right_text = null
        val one = service.showOnlineStatusDialog(activity, data)
        one.listener!!.cancel()
        assertTrue(one.dialog.isShowing)
        one.click(DialogInterface.BUTTON_POSITIVE)
        assertEquals("app://l", opened())
        data.left_url = null
        // With no left URL either, clicking starts nothing.
        service.showOnlineStatusDialog(activity, data).click(DialogInterface.BUTTON_POSITIVE)
        assertNull(opened())
    }
}
