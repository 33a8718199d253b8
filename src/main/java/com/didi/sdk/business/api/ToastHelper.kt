/*
 * Shows a short toast through BusinessApiProvider's application context, so no activity is needed;
 * one shared instance serves all callers.
 */
package com.didi.sdk.business.api

import android.widget.Toast

class ToastHelper private constructor() {
    /** Shows nothing for an empty text. */
    fun showToast(text: String?) {
        if (text.isNullOrEmpty()) return
        Toast.makeText(BusinessApiProvider.getInstance().appContext, text, Toast.LENGTH_SHORT).show()
    }

    companion object {
        private val instance = ToastHelper()

        @JvmStatic
        fun getInstance() = instance
    }
}
