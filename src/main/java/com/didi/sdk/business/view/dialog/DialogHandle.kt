/*
 * Lets a button handler close its dialog without reaching the dialog itself.
 */
package com.didi.sdk.business.view.dialog

/** What a button handler may do to the dialog it serves. */
interface DialogHandle {
    fun dismiss()
}
