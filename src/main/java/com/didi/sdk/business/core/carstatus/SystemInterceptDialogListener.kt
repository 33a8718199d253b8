/*
 * Handles a system intercept dialog where only confirm acts: it reports success to the optional
 * callback, opens the button's URL if set, and dismisses the dialog.
 */
package com.didi.sdk.business.core.carstatus

import android.app.Activity
import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.business.api.PageNameResolver
import com.didi.sdk.business.view.dialog.DialogHandle
import com.didi.sdk.business.view.dialog.KfDialog
import com.didi.sdk.tools.utils.TextUtil

class SystemInterceptDialogListener(
    private val buttonInfo: DialogServiceProvider.DialogInfo.DialogButtonInfo?,
    private val resultCallback: DialogServiceProvider.ResultCallback<Any>?,
    private val activity: Activity,
    private val dialog: DialogHandle
) : KfDialog.ButtonListener {
    /**
     * Cancel reports nothing and does not dismiss the dialog here.
     */
    override fun cancel() {
    }

    override fun onConfirm() {
        // A null buttonInfo skips both the callback and the URL.
        buttonInfo?.let {
            resultCallback?.onSuccess(null, null, null)
            if(!TextUtil.isEmpty(it.url)){
                PageNameResolver.instance().openUrl(activity, it.url)
            }
        }
        dialog.dismiss()
    }

}
