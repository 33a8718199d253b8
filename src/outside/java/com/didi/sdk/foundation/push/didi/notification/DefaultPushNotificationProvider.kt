/*
 * Supplies the connecting, connected and offline push notifications. Each getter reads the push
 * client's configured PushInfo on every call, so later config changes take effect on the next
 * call. It builds the notification from that text when it is non-empty and from a bundled string
 * resource otherwise. Every notification is created with the same false flag.
 */
package com.didi.sdk.foundation.push.didi.notification

import android.app.Notification
import com.didi.sdk.foundation.push.R
import com.didi.sdk.foundation.tools.NotificationUtil
import com.didi.sdk.tools.utils.TextUtil
import push.PushClient
import push.PushConfig

/**
 * Open, so a subclass can override a single getter and inherit the other two.
 */
open class DefaultPushNotificationProvider : PushNotificationProvider {

    /**
     * Null when the client has no config, callback or push info; each getter then uses the
     * resource text.
     */
    private fun getPushInfo(): PushConfig.PushInfo? {
        return PushClient.getInstance().config?.callback?.pushInfo
    }

    override fun getConnectingNotification(): Notification? {
        val pushInfo = getPushInfo()
        return if (TextUtil.isEmpty(pushInfo?.connectingContent)) {
            NotificationUtil.createNotificationFromRes(
                R.string.push_notification_connecting_content,
                false
            )
        } else {
            // The non-null assertion depends on the emptiness check above having already excluded
            // null content.
            NotificationUtil.createNotification(pushInfo?.connectingContent!!, false)
        }
    }

    override fun getConnectedNotification(): Notification? {
        val pushInfo = getPushInfo()
        return if (TextUtil.isEmpty(pushInfo?.connectedContent)) {
            NotificationUtil.createNotificationFromRes(
                R.string.push_notification_connected_content,
                false
            )
        } else {
            NotificationUtil.createNotification(pushInfo?.connectedContent!!, false)
        }
    }

    override fun getOfflineNotification(): Notification? {
        val pushInfo = getPushInfo()
        return if (TextUtil.isEmpty(pushInfo?.offlineContent)) {
            NotificationUtil.createNotificationFromRes(
                R.string.push_notification_offline_content,
                false
            )
        } else {
            NotificationUtil.createNotification(pushInfo?.offlineContent!!, false)
        }
    }
}
