/*
 * Handles a denied permission: it drops the pending permission, notifies the callback, then shows
 * a guide dialog chosen by permission type and stores any shown dialog in dialogMap. Types 0, 1
 * and 2 each track their own event id, with a status that depends on whether a dialog came back;
 * type 3 shows a settings dialog without tracking, and any other type shows nothing.
 */
package com.didi.sdk.foundation.permission.model

import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.EventTracker
import com.didi.sdk.business.api.OnlineStateServiceProvider
import com.didi.sdk.business.api.OnlineStateServiceManager
import com.didi.sdk.business.api.PermissionManager
import com.didi.sdk.business.api.RecordService
import com.didi.sdk.tools.utils.Storage
import java.lang.ref.WeakReference

internal fun RecordPermission.handleDenied(permission: PermissionManager.Permission,
                                           callback: PermissionManager.Callback?, activity: FragmentActivity) {
    // Removal and onDenied run before any dialog, so the callback hears of the denial even when no
    // dialog appears.
    removeRecordPermission(permission)
    callback?.onDenied(permission)
    // status "2" means the guide dialog was shown, "0" means it was not
    val dialog = when (permission.type) {
        0 -> showErrCardDialog(activity, callback, permission).also {
            if (it != null) {
                RecordPermission.tracker.track(6, "2")
                // This extra home-page event fires only when the error card dialog is shown.
                EventTracker.getInstance().track("kf_home_orderInErrCard_sw",
                        mapOf("page" to "home"))
            } else {
                RecordPermission.tracker.track(6, "0")
            }
        }
        1 -> {
            showOnlineStateDialog(activity, callback, permission).also {
                // The online state is set whether or not the dialog appeared.
                OnlineStateServiceManager.getInstance().setOnlineState(
                        OnlineStateServiceProvider.onlineStateSource)
                if (it != null) {
                    RecordPermission.tracker.track(7, "2")
                } else {
                    RecordPermission.tracker.track(7, "0")
                }
            }
        }
        2 -> {
            showRecordDialog(activity, callback, permission).also {
                if (it != null) {
                    RecordPermission.tracker.track(12, "2")
                    val conf = RecordService.getInstance().audioRecordConfig
                    // The duration is saved only when the dialog appeared and a record config
                    // exists.
                    conf?.let { config ->
                        val duration = RecordUtils.getDuration(config)
                        Storage.put(key, duration)
                    }
                } else {
                    RecordPermission.tracker.track(12, "0")
                }
            }
        }
        3 -> showSettingsDialog(activity, callback, permission)
        else -> null
    }
    // keep a weak reference to the shown dialog, keyed by permission type
    if (dialog != null) {
        dialogMap.put(permission.type, WeakReference(dialog))
    }
}
