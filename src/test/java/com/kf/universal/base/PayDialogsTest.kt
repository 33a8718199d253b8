/*
 * Shows each pay dialog fragment in one FragmentActivity and checks the texts it binds, the button
 * label it picks and when it dismisses itself. The shown and click helpers flush pending fragment
 * transactions, so isAdded reflects a show or a dismiss at once. The guide-dialog test also reads
 * the tracker log to see which event each button sends.
 */
package com.kf.universal.base

import com.didichuxing.omega.sdk.trackedEvents
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.kf.universal.base.dialog.UniversalPayCommonDialog
import com.kf.universal.base.dialog.UniversalPayErrorDialog
import com.kf.universal.base.dialog.WithoutCodeGuideDialog
import com.kf.universal.base.dialog.WithoutCodeGuideDialog.PaymentModeCallback
import com.kf.universal.pay.biz.model.ErrorMessage
import com.kf.universal.pay.onecar.R
import com.kf.universal.pay.sdk.method.model.SignGuideModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PayDialogsTest {
    /**
     * Built per test instance, so dialogs shown by one test never sit in another test's fragment
     * manager.
     */
    private val hostActivity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    /**
     * Returns the receiver with its own type, so setup chained through apply keeps the concrete
     * dialog type.
     */
    private fun <T : DialogFragment> T.shown(): T = apply {
        show(hostActivity.supportFragmentManager, "pay")
        // Without this the show transaction would still be pending and the dialog would have no
        // view yet.
        hostActivity.supportFragmentManager.executePendingTransactions()
    }

    /**
     * requireView throws until the dialog has been shown.
     */
    private fun DialogFragment.text(id: Int) = requireView().findViewById<TextView>(id)

    private fun DialogFragment.click(id: Int) {
        requireView().findViewById<View>(id).performClick()
        // Flushing here lets a dismiss triggered by the click finish before the test checks
        // isAdded.
        hostActivity.supportFragmentManager.executePendingTransactions()
    }

    @Test
    fun commonDialogShowsItsTextsAndConfirmRunsTheListenerThenCloses() {
        var clicks = 0
        val dialog = UniversalPayCommonDialog().apply {
            // The texts and listener are set before show. The checks after show see them bound to
            // the views.
            setTitle("Pay"); setDetail("12.50 due"); setButton("Pay now") { clicks++ }
        }.shown()
        assertEquals("Pay", dialog.text(R.id.universal_common_dialog_title).text)
        assertEquals("12.50 due", dialog.text(R.id.universal_common_dialog_detail).text)
        // The confirm button runs the listener once and then dismisses the dialog.
        dialog.click(R.id.universal_common_dialog_btn)
        assertEquals(1, clicks)
        assertFalse(dialog.isAdded)

        val untitled = UniversalPayCommonDialog().shown()
        // With no title set, the title view is hidden.
        assertEquals(View.GONE, untitled.text(R.id.universal_common_dialog_title).visibility)
        // The close button also dismisses.
        untitled.click(R.id.universal_common_dialog_close)
        assertFalse(untitled.isAdded)
    }

    @Test
    fun errorDialogPrefersCancelThenConfirmThenItsOwnOk() {
        // An ErrorButton carrying only a label.
        fun button(label: String) = ErrorMessage.ErrorButton().apply { text = label }
        val both = UniversalPayErrorDialog().apply {
            // With both buttons present, the single button takes the cancel label.
            showError(ErrorMessage().apply { message = "Card declined"; cancelBtn = button("Back"); confirmBtn = button("Retry") })
        }.shown()
        assertEquals("Card declined", both.text(R.id.universal_common_dialog_detail).text)
        assertEquals("Back", both.text(R.id.universal_common_dialog_btn).text)
        // Each case is dismissed before the next is shown in the same manager under the same tag.
        both.dismiss()
        // With only a confirm button, its label is used.
        val confirm = UniversalPayErrorDialog().apply { showError(ErrorMessage().apply { confirmBtn = button("Retry") }) }.shown()
        assertEquals("Retry", confirm.text(R.id.universal_common_dialog_btn).text)
        confirm.dismiss()

        val plain = UniversalPayErrorDialog().apply { showError(ErrorMessage().apply { message = "Failed" }) }.shown()
        // With neither button, the dialog's own OK label is shown, and clicking it dismisses.
        assertEquals("OK", plain.text(R.id.universal_common_dialog_btn).text)
        plain.click(R.id.universal_common_dialog_btn)
        assertFalse(plain.isAdded)
    }

    @Test
    fun guideDialogStylesTheChannelAndReportsTheChoice() {
        // Records each reported payment mode in order.
        val modes = mutableListOf<Int>()
        val callback = object : PaymentModeCallback {
            override fun onPaymentModeSelected(payMode: Int) { modes += payMode }
        }
        // The channel chooses the background of the main button. The model has no direct_text
        // here.
        val model = SignGuideModel().apply { title = "Ride now, pay later"; pay_channel = 134; button_text = "Pay later" }
        // The second argument labels the direct button.
        val dialog = WithoutCodeGuideDialog().apply { setGuideData(model, "Pay directly", callback) }.shown()
        assertEquals("Ride now, pay later", dialog.text(R.id.dialog_title).text)
        // No subtitle was set, so it is hidden.
        assertEquals(View.GONE, dialog.text(R.id.dialog_subtitle).visibility)
        assertEquals("Pay directly", dialog.text(R.id.dialog_btn_direct).text)
        // createdFromResId tells which drawable resource the background was inflated from.
        assertEquals(R.drawable.universal_btn_bg_ali,
            shadowOf(dialog.requireView().findViewById<View>(R.id.dialog_btn_bg).background).createdFromResId)
        // The channel button reports WithoutCodeMode and leaves the dialog shown. The direct
        // button reports DirectMode and dismisses.
        dialog.click(R.id.dialog_btn_bg)
        assertTrue(dialog.isAdded)
        dialog.click(R.id.dialog_btn_direct)
        assertEquals(listOf(PaymentModeCallback.WithoutCodeMode, PaymentModeCallback.DirectMode), modes)
        assertFalse(dialog.isAdded)

        // The same model is reused with another channel and its own direct_text.
        model.pay_channel = 194; model.direct_text = "Pay by card"
        // With a null label argument, the direct button shows the model's direct_text.
        val wechat = WithoutCodeGuideDialog().apply { setGuideData(model, null, callback) }.shown()
        assertEquals("Pay by card", wechat.text(R.id.dialog_btn_direct).text)
        assertEquals(R.drawable.universal_btn_bg_wechat,
            shadowOf(wechat.requireView().findViewById<View>(R.id.dialog_btn_bg).background).createdFromResId)
        // The close button dismisses as well.
        wechat.click(R.id.dialog_close)
        assertFalse(wechat.isAdded)
        // The whole Tracker log for this test is these three events, in click order: channel,
        // direct, close. Showing the dialogs logs nothing.
        assertEquals(listOf("confirm_ck", "refuse_ck", "close_ck"),
            trackedEvents().map { it.name.removePrefix("kf_pay_end_pay_") })
    }
}
