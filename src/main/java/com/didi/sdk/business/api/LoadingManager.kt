/*
 * Keeps at most one non-cancellable progress dialog. showLoading does nothing while one is showing
 * or while the host page is finishing. hideLoading dismisses the dialog and forgets it, so the
 * next show builds a new one.
 */
package com.didi.sdk.business.api

import android.app.Activity
import android.app.ProgressDialog

/** Shows one blocking loading dialog over [activity] (else the current page) and hides it again. */
class LoadingManager private constructor() {
    var activity: Activity? = null
    private var dialog: ProgressDialog? = null

    val isLoading: Boolean
        get() = dialog?.isShowing == true

    fun showLoading() {
        // With no activity set and no live page, nothing is shown.
        val host = activity ?: BusinessApiProvider.getInstance().getCurrentActivity() ?: return
        if (dialog?.isShowing == true || host.isFinishing) return
        dialog = ProgressDialog(host).apply {
            setCancelable(false)
            setMessage(host.getString(com.peltelin.driver.R.string.loading))
            show()
        }
    }

    fun hideLoading() {
        dialog?.takeIf { it.isShowing }?.dismiss()
        dialog = null
    }

    companion object {
        private val instance = LoadingManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
