package com.didi.sdk.business.core.carstatus

import android.content.Context
import com.didi.sdk.business.api.PageNameResolver
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessServiceProvider
import com.didi.sdk.business.view.dialog.DialogHandle
import com.didi.sdk.business.view.dialog.KfDialog
import com.didi.sdk.tools.utils.TextUtil

class OldShowDialogListener(
    private val data: OnlineStateBusinessServiceProvider.SetOnlineStatusResponse.SetOnlineStatusData,
    private val dialog: DialogHandle,
    private val context: Context?
) : KfDialog.ButtonListener {
    /**
     * Cancel opens the left URL and confirm opens the right. The dialog is dismissed either way,
     * even when no URL opens.
     */
    override fun cancel() {
        val leftUrl = data.left_url
        openUrl(leftUrl)
        dialog.dismiss()
    }

    /**
     * Opening is skipped when context is null or the URL is empty, so a button without a link only
     * closes the dialog.
     */
    private fun openUrl(url: String) {
        if (context != null && !TextUtil.isEmpty(url)) {
            PageNameResolver.instance().openUrl(context, url)
        }
    }

    override fun onConfirm() {
        val rightUrl = data.right_url
        openUrl(rightUrl)
        dialog.dismiss()
    }

}
