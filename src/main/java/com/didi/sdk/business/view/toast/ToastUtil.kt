/*
 * Shows short toasts through the application context from ContextProviderService, so callers need
 * no Activity.
 */
package com.didi.sdk.business.view.toast

import android.widget.Toast
import androidx.annotation.StringRes
import com.didi.sdk.business.api.ContextProviderService

object ToastUtil {
    /** Shows the text [res] in a short toast. */
    @JvmStatic
    fun show(@StringRes res: Int) {
        Toast.makeText(ContextProviderService.getInstance().appContext, res, Toast.LENGTH_SHORT).show()
    }
}
