/*
 * Shows two hot-map intercept dialogs and turns their button clicks into map navigation. In the
 * navigation dialog, the user can navigate right away or go online ("start off") first. The
 * start-off path registers a one-shot online-state listener. That listener runs navigation only
 * when start-off succeeds, and it unregisters itself on any start or end result. The destination
 * dialog has a single primary button that navigates directly. Caller listeners hear when a dialog
 * is shown and which choice was made, and the navigation dialog also reports dismissal.
 */
package com.didi.sdk.business.core.hotmap.util

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.DialogServiceProvider.DialogInfo
import com.didi.sdk.business.api.DialogServiceProvider.DialogInfo.DialogButtonInfo
import com.didi.sdk.business.api.LoadingManager
import com.didi.sdk.business.api.MapServiceManager
import com.didi.sdk.business.api.MapServiceProvider
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessService
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessServiceProvider
import com.didi.sdk.business.core.hotmap.R
import dialogs.InterceptDialog
import intercept.InterceptDialogs
import dialogimpl.InterceptDialogImpl

object HotMapNavigateHelper {
    /**
     * 显示导航拦截弹窗
     */
    fun showNavInterceptDialog(
        activity: FragmentActivity,
        navInfo: MapServiceProvider.NavInfo?,
        listener: InterceptDialogs.NavInterceptDialogListener?
    ) {
        val dialog: InterceptDialog = InterceptDialogImpl(buildNavDialogInfo(activity))
        // Only primaryIndex 1 takes the start-off path; any other value, including the secondary
        // index 2, falls to the else branch and navigates immediately.
        dialog.setResultListener { primaryIndex: Int, viewIndex: Int, viewInfo: String? ->
            //点击按钮，主按钮索引是 1，次要按钮索引是 2
            if (1 == primaryIndex) {   //开工后再导航
                val startOffListener = StartOffListener()
                // Navigation is deferred until the online service calls onStartOff; if start-off
                // fails or an end-off arrives instead, the listener just removes itself and
                // navigation never happens.
                startOffListener.awaitStartOff {
                    startNavigation(
                        activity,
                        navInfo
                    )
                }
                // The caller is told about start-off as soon as it is requested, not when it
                // completes.
                listener?.onStartOff()
            } else {
                startNavigation(activity, navInfo)
                listener?.onNavigate()
            }
        }
        dialog.setDismissListener {
            listener?.onDismiss()
        }
        dialog.show(activity)
        listener?.onShow()
    }

    /**
     * Two buttons: a non-primary type-2 refuse button and a primary type-1 accept button; the
     * dialog is cancelable, so it can close without either index being reported.
     */
    private fun buildNavDialogInfo(context: Context): DialogInfo {
        return DialogInfo.Builder()
            .setStyle(1)
            .setIconRes(R.drawable.hh_hotmapv2_icon_block_nav_order)
            .setTitle(context.resources.getString(R.string.hh_hotmapv2_block_nav_dialog_title))
            .setAlignment(1)
            .setCancelable(true)
            .addButton(
                DialogButtonInfo.Builder()
                    .setType(2)
                    .setPrimary(false)
                    .setText(context.resources.getString(R.string.hh_hotmapv2_dialog_content_on_refuse))
                    .build())
            .addButton(
                DialogButtonInfo.Builder()
                    .setType(1)
                    .setPrimary(true)
                    .setText(context.resources.getString(R.string.hh_hotmapv2_dialog_content_on_access))
                    .build())
            .build()
    }

    fun startNavigation(activity: FragmentActivity?, navInfo: MapServiceProvider.NavInfo?) {
        MapServiceManager.getInstance().navigate(activity, navInfo)
    }

    /**
     * start off and get callback
     */
    private class StartOffListener : OnlineStateBusinessServiceProvider.OnlineStateListener2 {
        /**
         * Set by awaitStartOff and invoked at most once, from onStartOff.
         */
        private var startOffSucceedListener: (() -> Unit)? = null

        override fun onStartOff(triggeredBySetOnline: Boolean, extras: Bundle?) {
            startOffSucceedListener?.invoke()
            // Every callback removes this listener, so each instance reacts to only the first
            // online-state event after registering.
            OnlineStateBusinessService.getInstance().removeListener(this)
        }

        override fun onEndOff(triggeredBySetOnline: Boolean, extras: Bundle?) {
            OnlineStateBusinessService.getInstance().removeListener(this)
        }

        override fun onStartOffFailed(triggeredBySetOnline: Boolean) {
            OnlineStateBusinessService.getInstance().removeListener(this)
        }

        override fun onEndOffFailed(triggeredBySetOnline: Boolean) {
            OnlineStateBusinessService.getInstance().removeListener(this)
        }

        /**
         * The listener is added before startOff() is called, so a callback fired during that call
         * is not missed.
         */
        fun awaitStartOff(startOffSucceedListener: () -> Unit) {
            this.startOffSucceedListener = startOffSucceedListener
            OnlineStateBusinessService.getInstance().addListener(this)
            OnlineStateBusinessService.getInstance().startOff()
        }
    }

    fun showDestInterceptDialog(
        activity: FragmentActivity,
        navInfo: MapServiceProvider.NavInfo?,
        listener: InterceptDialogs.DestInterceptDialogListener?
    ) {
        // Only index 1 navigates; other clicks do nothing here, and no dismiss callback reaches
        // the caller.
        LoadingManager.getInstance().showDialog(
            activity, buildDestDialogInfo(activity)
        ) { primaryIndex: Int, viewIndex: Int, viewInfo: String? ->
            //点击按钮，主按钮索引是 1，次要按钮索引是 2
            if (1 == primaryIndex) {
                startNavigation(activity, navInfo)
                listener?.onNavigate()
            }
        }
        listener?.onShow()
    }

    /**
     * Has a single primary accept button, and unlike the navigation dialog it never calls
     * setCancelable.
     */
    private fun buildDestDialogInfo(context: Context): DialogInfo? {
        return DialogInfo.Builder()
            .setStyle(1)
            .setTitle(context.resources.getString(R.string.hh_hotmapv2_dest_name_dialog_content))
            .setAlignment(1)
            .addButton(
                DialogButtonInfo.Builder()
                    .setType(1)
                    .setPrimary(true)
                    .setText(context.resources.getString(R.string.hh_hotmapv2_dest_name_dialog_on_access))
                    .build())
            .build()
    }
}
