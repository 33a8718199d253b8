/*
 * Keeps a push service in the foreground with a notification that matches the push link's state,
 * and broadcasts whether the link is online or offline. updateState maps a state code to one of
 * three show methods. Each show method re-checks DiPushCenter.isConnected() and redirects to the
 * connected or connecting variant when the live connection disagrees with the requested state. The
 * notification comes from a registered PushNotificationProvider or from the default one. Every
 * state reuses one notification id, so each foreground start replaces the previous notification,
 * and a failed start is logged without stopping the broadcast.
 */
package com.didi.sdk.foundation.push.didi.notification

import android.Manifest
import android.app.Notification
import android.app.Service
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.os.Build
import androidx.core.content.ContextCompat
import com.didi.sdk.business.api.ExperimentRegistry
import com.didi.sdk.business.api.LogFacade
import com.didi.sdk.business.api.TrackerFacade
import com.didi.sdk.foundation.push.SpiDepsApi
import com.didi.sdk.foundation.push.didi.DiPushCenter
import com.didi.sdk.foundation.tools.BroadcastUtil
import com.didi.sdk.foundation.tools.NotificationUtil
import spi.ServiceFactory

class PushConnStateNotification {

    // Falls back to the default provider when no implementation is registered
    private val _provider: PushNotificationProvider by lazy {
        // Resolved on the first show call and then kept for the lifetime of this instance.
        ServiceFactory.getService(PushNotificationProvider::class.java).get()
            ?: DefaultPushNotificationProvider()
    }

    companion object {

        const val TAG: String = "PushNotification -> "

        @JvmStatic
        val notificationId: Int = PushConnStateNotification::class.java.hashCode()

        @JvmStatic
        fun cancelNotification() {
            NotificationUtil.cancelNotification(notificationId)
        }
    }

    private fun isNotificationProcessPerfEnabled(): Boolean {
        return ExperimentRegistry.get().getBoolean("hhdriver_push_notification_process_perf", false)
            .value()
    }

    /**
     * Codes are -1 disconnected, 0 connecting and 1 connected; any other value, such as 2, is
     * treated as connecting.
     */
    fun updateState(state: Int, pushConnService: Service) {
        when (state) {
            -1 -> showDisconnectedNotification(pushConnService)
            0 -> showConnectingNotification(pushConnService)
            1 -> showConnectedNotification(pushConnService)
            else -> showConnectingNotification(pushConnService)
        }
    }

    private fun showConnectingNotification(service: Service) {
        // The connecting and connected methods redirect to each other on opposite isConnected()
        // results, so the recursion stops once two consecutive checks agree.
        if (DiPushCenter.isConnected()) {
            showConnectedNotification(service)
            return
        }

        // A null notification skips the foreground call, but the offline broadcast below is still
        // sent.
        _provider.getConnectingNotification()?.run {
            try {
                startForegroundWithNotification(
                    service,
                    this,
                    "showConnectingNotification"
                )
            } catch (e: Exception) {
                TrackerFacade.get().reportError("PushConnStateNotification", e)
                SpiDepsApi.logError(
                    TAG,
                    "Failed to showConnectingNotification." + e.localizedMessage
                )
            }
        }
        // For listeners, connecting counts as offline.
        broadcastLinkStateOffline()
    }

    private fun showConnectedNotification(service: Service) {

        if (!DiPushCenter.isConnected()) {
            showConnectingNotification(service)
            return
        }

        _provider.getConnectedNotification()?.run {
            try {
                startForegroundWithNotification(service, this, "showConnectedNotification")
            } catch (e: Exception) {
                TrackerFacade.get().reportError("PushConnStateNotification", e)
                SpiDepsApi.logError(
                    TAG,
                    "Failed to showConnectedNotification." + e.localizedMessage
                )
            }
        }

        broadcastLinkStateOnline()
    }

    private fun showDisconnectedNotification(service: Service) {
        // A live connection overrides a disconnected request, so the connected notification is
        // shown instead.
        if (DiPushCenter.isConnected()) {
            showConnectedNotification(service)
            return
        }

        _provider.getOfflineNotification()?.run {
            try {
                startForegroundWithNotification(
                    service,
                    this,
                    "showDisconnectedNotification"
                )
            } catch (e: Exception) {
                TrackerFacade.get().reportError("PushConnStateNotification", e)
                SpiDepsApi.logError(
                    TAG,
                    "Failed to showDisconnectedNotification." + e.localizedMessage
                )
            }
        }

        broadcastLinkStateOffline()
    }

    private fun broadcastLinkStateOffline() {
        BroadcastUtil.sendBroadcast("action_link_state_offline")
    }

    private fun broadcastLinkStateOnline() = BroadcastUtil.sendBroadcast("action_link_state_online")

    /**
     * The source value only labels the log lines.
     */
    private fun startForegroundWithNotification(
        service: Service,
        notification: Notification,
        source: String,
    ) {
        SpiDepsApi.logInfo(TAG, "$source: startForeground")
        try {
            // Android 14+ requires the foreground service types to be declared explicitly
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                // Data sync is always requested, and location, microphone and camera are added
                // only when the app holds the matching permission. For example, with only fine
                // location granted, the mask is DATA_SYNC or LOCATION.
                var serviceType = ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
                if (ContextCompat.checkSelfPermission(
                        service.application,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    serviceType = serviceType or ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION
                }
                if (ContextCompat.checkSelfPermission(
                        service.application,
                        Manifest.permission.RECORD_AUDIO
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    serviceType = serviceType or ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE
                }

                if (ContextCompat.checkSelfPermission(
                        service.application, Manifest.permission.CAMERA
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    serviceType = serviceType or ServiceInfo.FOREGROUND_SERVICE_TYPE_CAMERA
                }
                service.startForeground(notificationId, notification, serviceType)
            } else {
                // Below Android 14 no type mask is passed, so the types declared in the manifest
                // apply.
                service.startForeground(notificationId, notification)
            }
        } catch (e: Exception) {
            // The exception is only logged; the calling show method then still sends its
            // broadcast.
            LogFacade.logger().error(TAG, "$source: startForeground exception = $e")
        }
    }
}
