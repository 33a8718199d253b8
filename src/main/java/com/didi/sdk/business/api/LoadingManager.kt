package com.didi.sdk.business.api

import android.app.Activity
import android.app.ProgressDialog

/** Shows one loading dialog over the current activity and hides it again. */
class LoadingManager private constructor() {
    var activity: Activity? = null
    private var dialog: ProgressDialog? = null

    val isLoading: Boolean
        get() = dialog?.isShowing == true

    fun showLoading() {
        val current = activity ?: return
        if (dialog == null) {
            dialog = ProgressDialog(current).apply { setMessage(current.getString(com.peltelin.driver.R.string.loading)) }
        }
        dialog?.show()
    }

    fun hideLoading() {
        dialog?.dismiss()
        dialog = null
    }

    companion object {
        private val INSTANCE = LoadingManager()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
