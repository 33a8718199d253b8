/*
 * Asks for notification permission only on Android 13 and above, only for a logged-in user whose
 * notifications are off, and not again within 30 days of a denial. The gates run in that order,
 * and any failing gate returns silently. The denial time is kept in a named storage through the
 * localTime property. That property has no backing field, so every read and write goes straight to
 * storage. The permission callback writes the timestamp on denial, and the next request call reads
 * it.
 */
package com.peltelin.driver.util

import android.os.Build
import com.didi.sdk.business.api.LogService
import com.didi.sdk.business.api.PermissionService
import com.didi.sdk.business.api.PermissionTypes
import com.didi.sdk.business.api.StorageService
import com.didi.sdk.business.api.UserSession
import com.didi.sdk.foundation.tools.NotificationUtils

object NotificationPermissionManager {

    /**
     * Prefix for the log lines written by the permission callback.
     */
    const val TAG = "MainPermissionManager -> "

    private val permissionStorage = StorageService.instance()
        .getStorage("permission_storage_control")

    // key
    private const val KEY_TIME_NOTIFICATION = "notification_local_time"
    /**
     * Thirty days in milliseconds is 2,592,000,000, which exceeds Int range, so the final factor
     * is Long.
     */
    private const val EXPIRED_DURATION_NOTIFICATION = 30 * 24 * 60 * 60 * 1000L

    private fun recordDeniedTime(currentTime: Long) {
        localTime = currentTime
    }

    /**
     * time the notification permission was last denied
     */
    private var localTime: Long
        set(value) {
            permissionStorage.putLong(KEY_TIME_NOTIFICATION, value)
        }
        get() = permissionStorage.getLong(KEY_TIME_NOTIFICATION, 0)

    /**
     * request notification permission, at most once per 30 days after a denial
     */
    @JvmStatic
    fun requestNotificationPermission() {
        // below Android 13
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            // Notification permission is a runtime permission only from API 33 (TIRAMISU), so
            // older devices have nothing to request.
            return
        }

        // check login
        if (!UserSession.instance().isLogin()) {
            return
        }

        // check notification enabled
        if (NotificationUtils.areNotificationsEnabled()) {
            return
        }

        // until limit time
        val currentTime = System.currentTimeMillis()
        // The local copy shadows the property so storage is read once. A value of 0 means no
        // denial has been stored.
        val localTime = localTime
        // For example, a denial 10 days ago gives 864,000,000 < 2,592,000,000, so it returns. If
        // the clock moved backwards, the negative difference also returns.
        if (localTime > 0 && currentTime - localTime < EXPIRED_DURATION_NOTIFICATION) {
            return
        }

        // request
        PermissionService.instance().requestPermission(
            PermissionService.instance().getPermissionSet().notificationPermission(),
            object : PermissionTypes.PermissionCallback {
                override fun onPermissionGranted(result: PermissionTypes.PermissionResult?) {
                    // A grant stores nothing. Later calls return early through the
                    // notifications-enabled check instead.
                    LogService.logger().info(TAG, "notification permission：onPermissionGranted")
                }

                override fun onPermissionDenied(result: PermissionTypes.PermissionResult?) {
                    // The timestamp is taken when the denial arrives, not when the request was
                    // made.
                    recordDeniedTime(System.currentTimeMillis())
                    LogService.logger().info(TAG, "notification permission：onPermissionDenied")
                }
            }
        )
    }

}
