/*
 * Wraps a non-cancelable AlertDialog whose buttons call the listener instead of closing it; only
 * dismiss closes it.
 */
package com.didi.sdk.business.view.dialog

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface

/** A dialog with a confirm and an optional cancel button; only its listener decides when it goes away. */
class KfDialog(context: Context, title: CharSequence?, message: CharSequence?,
               confirmText: CharSequence?, cancelText: CharSequence?) : DialogHandle {

    interface ButtonListener {
        fun cancel()
        fun onConfirm()
    }

    var listener: ButtonListener? = null

    /**
     * The handlers are null here, and show attaches the real ones once the buttons exist; the
     * cancel button exists only when cancelText is given.
     */
    val dialog: AlertDialog = AlertDialog.Builder(context).setTitle(title).setMessage(message)
        .setCancelable(false).setPositiveButton(confirmText, null)
        .apply { if (cancelText != null) setNegativeButton(cancelText, null) }.create()

    fun show() {
        dialog.show()
        // These click listeners replace the default close-on-click, so with no listener set the
        // buttons do nothing and the dialog stays open.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener { listener?.onConfirm() }
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE)?.setOnClickListener { listener?.cancel() }
    }

    override fun dismiss() = dialog.dismiss()
}
