/*
 * Shows the end-of-shift intercept dialog through DialogServiceProvider, with its buttons wired to
 * an EndOffInterceptCallback built from the intercept data. It keeps the last dialog so that
 * setVisible can later hide it or show it again.
 */
package com.didi.sdk.business.core.carstatus

import android.app.Activity
import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessServiceProvider
import com.didi.sdk.business.view.dialog.KfDialog

/** The dialog the server puts in front of ending a shift; its answer goes to EndOffInterceptCallback. */
object EndOffInterveneDialog {
    /**
     * The dialog from the latest show; each later show replaces it.
     */
    private var dialog: KfDialog? = null

    @JvmStatic
    fun show(activity: Activity, info: DialogServiceProvider.DialogInfo,
             interceptData: OnlineStateBusinessServiceProvider.SetOnlineStatusResponse.InterceptData) {
        dialog = DialogServiceProvider.getInstance().showDialog(activity, info, EndOffInterceptCallback(interceptData))
    }

    @JvmStatic
    fun setVisible(visible: Boolean) {
        // Hides or reshows the window without dismissing it; before any show, nothing happens.
        dialog?.dialog?.let { if (visible) it.show() else it.hide() }
    }
}
