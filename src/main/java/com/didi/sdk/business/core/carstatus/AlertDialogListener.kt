/*
 * Handles the two buttons of an alert dialog: each button, if its button info was given, reports
 * to the optional result callback and opens its page when a URL is set, then the dialog is
 * dismissed. Cancel reports failure and confirm reports success.
 */
package com.didi.sdk.business.core.carstatus

import android.app.Activity
import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.business.api.PageNameResolver
import com.didi.sdk.business.view.dialog.DialogHandle
import com.didi.sdk.business.view.dialog.KfDialog
import com.didi.sdk.tools.utils.TextUtil

class AlertDialogListener(
    private val buttonInfo: DialogServiceProvider.DialogInfo.DialogButtonInfo?,
    private val resultCallback: DialogServiceProvider.ResultCallback<Any>?,
    private val activity: Activity,
    private val dialog: DialogHandle,
    private val cancelButtonInfo: DialogServiceProvider.DialogInfo.DialogButtonInfo?
) : KfDialog.ButtonListener {
    /**
     * With null cancel button info the callback is not told anything and only the dismiss below
     * runs.
     */
    override fun cancel() {
        cancelButtonInfo?.let {
            resultCallback?.onFailure(null, null, null)
            if(!TextUtil.isEmpty(it.url)){
                PageNameResolver.instance().openUrl(activity, it.url)
            }
        }
        dialog.dismiss()
    }

    /**
     * Mirrors cancel but with buttonInfo and onSuccess; the dismiss runs even when buttonInfo is
     * null.
     */
    override fun onConfirm() {
        buttonInfo?.let {
            resultCallback?.onSuccess(null, null, null)
            if (!TextUtil.isEmpty(it.url)) {
                PageNameResolver.instance().openUrl(activity, it.url)
            }
        }
        dialog.dismiss()
    }

}
