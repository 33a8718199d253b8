/*
 * Handles a dialog built from a set-online-status response, where confirm opens one of the
 * response's two URLs and cancel does nothing.
 */
package com.didi.sdk.business.core.carstatus

import android.content.Context
import com.didi.sdk.business.api.PageNameResolver
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessServiceProvider
import com.didi.sdk.business.view.dialog.DialogHandle
import com.didi.sdk.business.view.dialog.KfDialog
import com.didi.sdk.tools.utils.TextUtil

class OldInfoDialogListener(
    private val showRight: Boolean,
    private val data: OnlineStateBusinessServiceProvider.SetOnlineStatusResponse.SetOnlineStatusData,
    private val context: Context?,
    private val dialog: DialogHandle
) : KfDialog.ButtonListener {
    override fun cancel() {
    }

    override fun onConfirm() {
        // showRight picks right_url, otherwise left_url; with a null context or an empty URL
        // nothing opens, but the dialog is still dismissed.
        val url = if (showRight) {
            data.right_url
        } else {
            data.left_url
        }
        if (!TextUtil.isEmpty(url) && context != null) {
            PageNameResolver.instance().openUrl(context, url)
        }
        dialog.dismiss()
    }

}
