/*
 * The Builder writes texts and listeners straight into the fields of one CommonDialog instance,
 * and onCreateDialog copies them into an AlertDialog when the fragment is shown. Every setter must
 * therefore run before showing; changes made later don't reach a dialog already created.
 */
package com.didi.sdk.view.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment

/**
 * A dialog with a title, a message and a negative and a positive button, built by its Builder
 * (whose context only reads texts) and shown as a DialogFragment.
 */
class CommonDialog : DialogFragment() {

    /**
     * Held only in memory on this instance, not in the fragment's arguments or saved state.
     */
    private var title: CharSequence? = null
    private var message: CharSequence? = null
    private var negativeText: CharSequence? = null
    private var negativeListener: DialogInterface.OnClickListener? = null
    private var positiveText: CharSequence? = null
    private var positiveListener: DialogInterface.OnClickListener? = null

    /**
     * Built from the attached activity, which requireActivity demands.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = AlertDialog.Builder(requireActivity())
        .setTitle(title)
        .setMessage(message)
        .setNegativeButton(negativeText, negativeListener)
        .setPositiveButton(positiveText, positiveListener)
        .create()

    class Builder(private val context: Context) {
        // The one fragment that every setter fills; create returns this same object each time it
        // is called.
        private val dialog = CommonDialog()

        fun setTitle(title: CharSequence) = apply { dialog.title = title }

        fun setMessage(message: CharSequence) = apply { dialog.message = message }

        fun setNegativeButton(text: CharSequence, listener: DialogInterface.OnClickListener) = apply {
            dialog.negativeText = text
            dialog.negativeListener = listener
        }

        // Unlike the other setters, this takes a string resource id, resolved at once with the
        // builder's context.
        fun setPositiveButton(@StringRes text: Int, listener: DialogInterface.OnClickListener) = apply {
            dialog.positiveText = context.getString(text)
            dialog.positiveListener = listener
        }

        // Sets the fragment's isCancelable, which governs back presses and outside taps for the
        // dialog.
        fun setCancelable(cancelable: Boolean) = apply { dialog.isCancelable = cancelable }

        fun create(): CommonDialog = dialog
    }
}
