/*
 * Builds a KfDialog from server data and returns it already shown. showDialog takes a confirm
 * button and an optional cancel button from the info's list and chooses the listener class by
 * whether a cancel exists. It wraps that listener so each press also reaches the optional click
 * listener. showOnlineStatusDialog chooses a two-button or one-button listener by which texts are
 * present.
 */
package com.didi.sdk.business.api

import android.app.Activity
import android.app.Dialog
import android.content.Context
import com.didi.sdk.business.core.carstatus.AlertDialogListener
import com.didi.sdk.business.core.carstatus.OldInfoDialogListener
import com.didi.sdk.business.core.carstatus.OldShowDialogListener
import com.didi.sdk.business.core.carstatus.SystemInterceptDialogListener
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessServiceProvider.SetOnlineStatusResponse.SetOnlineStatusData
import com.didi.sdk.business.view.dialog.KfDialog
import com.didi.sdk.tools.utils.TextUtil

/** Shows the server's dialogs; each button is handled by the listener that matches the dialog's kind. */
class DialogServiceProvider private constructor() {

    /** What a dialog shows: icon, title, content and its buttons. */
    class DialogInfo {
        var iconRes: Int = 0
        var key: String? = null
        var title: String? = null
        var content: String? = null
        /**
         * The order of the list decides the roles showDialog gives. Null counts as an empty list,
         * which leaves both button texts null.
         */
        var button: MutableList<DialogButtonInfo>? = null

        class DialogButtonInfo {
            var text: String? = null
            var url: String? = null
            var clickEvent: String? = null
            /**
             * Marks the confirm button; if several are marked, the first one wins.
             */
            var is_highlight: Boolean = false
            /**
             * This and scheme_type are handed to the click listener unchanged when this button is
             * pressed.
             */
            var type: Int = 0
            var scheme_type: Int = 0
        }
    }

    interface ResultCallback<T> {
        fun onSuccess(dialogOrderId: String?, response: T?, key: String?)
        fun onFailure(dialogOrderId: String?, response: T?, key: String?)
    }

    /**
     * Lets a caller override only the outcome it needs; both methods do nothing by default.
     */
    abstract class DialogCallback<T> : ResultCallback<T> {
        override fun onSuccess(dialogOrderId: String?, response: T?, key: String?) {}
        override fun onFailure(dialogOrderId: String?, response: T?, key: String?) {}
    }

    interface ButtonClickListener {
        fun onButtonClick(buttonType: Int, schemeType: Int, key: String?)
    }

    interface DialogProvider {
        fun dismiss()
        fun getInstance(): Dialog?
        fun isShowing(): Boolean
        fun show(): Dialog?
        fun show(msg: String?): Dialog?
        fun show(timeout: Long): Dialog?
    }

    /**
     * One button gives a system intercept dialog, two an alert whose highlighted (else last) button
     * confirms; clickListener also hears which button was pressed.
     */
    fun showDialog(activity: Activity, info: DialogInfo, callback: ResultCallback<Any>?,
                   clickListener: ButtonClickListener? = null): KfDialog {
        val buttons = info.button.orEmpty()
        // With [A, B highlighted, C], B confirms; with [A, C] and none highlighted, C, the last,
        // confirms.
        val confirm = buttons.firstOrNull { it.is_highlight } ?: buttons.lastOrNull()
        // Compared by reference, so cancel is the first other button: A in both examples above,
        // and none when there is only one button.
        val cancel = buttons.firstOrNull { it !== confirm }
        val dialog = KfDialog(activity, info.title, info.content, confirm?.text, cancel?.text)
        // Without a cancel button the one-button listener is used; otherwise the alert listener
        // gets both buttons.
        val handler = if (cancel == null) SystemInterceptDialogListener(confirm, callback, activity, dialog)
        else AlertDialogListener(confirm, callback, activity, dialog, cancel)
        dialog.listener = object : KfDialog.ButtonListener {
            override fun cancel() {
                handler.cancel()
                // Skipped when there is no cancel button or no click listener.
                cancel?.let { clickListener?.onButtonClick(it.type, it.scheme_type, info.key) }
            }

            override fun onConfirm() {
                handler.onConfirm()
                confirm?.let { clickListener?.onButtonClick(it.type, it.scheme_type, info.key) }
            }
        }
        dialog.show()
        return dialog
    }

    /** The older online-status dialog: cancel on the left, confirm on the right, or one button for the side that has a text. */
    fun showOnlineStatusDialog(context: Context, data: SetOnlineStatusData): KfDialog {
        // Left text only gives one button with the left text, right text only gives one with the
        // right text, and both texts give two buttons.
        val both = !TextUtil.isEmpty(data.left_text) && !TextUtil.isEmpty(data.right_text)
        val showRight = !TextUtil.isEmpty(data.right_text)
        // The right text fills the confirm slot and the left text fills the cancel slot.
        val dialog = if (both) KfDialog(context, data.title, data.content, data.right_text, data.left_text)
        else KfDialog(context, data.title, data.content, if (showRight) data.right_text else data.left_text, null)
        dialog.listener = if (both) OldShowDialogListener(data, dialog, context)
        else OldInfoDialogListener(showRight, data, context, dialog)
        dialog.show()
        return dialog
    }

    companion object {
        private val INSTANCE = DialogServiceProvider()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
