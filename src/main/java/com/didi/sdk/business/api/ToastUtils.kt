/*
 * Shows short toasts through the application context held by ContextProviderService, which must be
 * set first; one shared instance serves every caller.
 */
package com.didi.sdk.business.api

import android.widget.Toast

class ToastUtils private constructor() {

    /** Nothing is shown for a null or empty message. */
    fun showToast(msg: String?) {
        if (!msg.isNullOrEmpty()) {
            Toast.makeText(ContextProviderService.getInstance().appContext, msg, Toast.LENGTH_SHORT).show()
        }
    }

    companion object {
        private val INSTANCE = ToastUtils()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
