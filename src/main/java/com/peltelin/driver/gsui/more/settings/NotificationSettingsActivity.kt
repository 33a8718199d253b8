/*
 * Shows whether notifications are enabled and lets the user open the notification settings.
 * actionStart launches the screen from any context, onStart writes the enabled state into two text
 * views, and a click on titleView hands off to NotificationUtils.
 */
package com.peltelin.driver.gsui.more.settings

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.didi.sdk.business.api.ContextProviderService
import com.didi.sdk.business.api.PermissionGuideService
import com.didi.sdk.business.view.BaseRawActivity
import com.didi.sdk.foundation.tools.NotificationUtils
import com.peltelin.driver.R
import kotlinx.android.synthetic.main.activity_notification_settings.*

class NotificationSettingsActivity : BaseRawActivity(), View.OnClickListener {
    companion object {
        @JvmStatic
        fun actionStart(context: Context?) {
            // A null context falls back to the application context.
            val ctx = context ?: ContextProviderService.getInstance().appContext
            val intent = Intent(ctx, NotificationSettingsActivity::class.java).also {
                // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a
                // non-Activity context, such as that application context.
                if (ctx !is Activity) it.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            ctx.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityConfig = BaseRawActivity.ActivityConfig.Builder().showTitleBar(true).build()
        setContentView(R.layout.activity_notification_settings)
        titleBar.setTitleHasBack(getString(R.string.notification_msg), BackClickListener(this))
        titleView.setOnClickListener(this)
    }

    override fun onStart() {
        super.onStart()
        // The state is checked in onStart rather than onCreate, so the text is refreshed each time
        // the screen becomes visible again, for example after the user returns from the system
        // settings.
        refreshView(NotificationUtils.isNotificationEnabled())
    }

    private fun refreshView(isAllow: Boolean) {
        if (isAllow) {
            statusView.setText(R.string.opened_already)
            descView.setText(R.string.notification_allow_tips)
        } else {
            statusView.setText(R.string.closed_already)
            descView.setText(R.string.notification_disallow_tips)
        }
    }

    override fun onClick(v: View?) {
        // The lambda shows the permission guide titled with the notification text;
        // openNotificationSettings decides when it runs.
        NotificationUtils.openNotificationSettings(this@NotificationSettingsActivity) {
            PermissionGuideService.getInstance().show(this, getString(R.string.notification_msg))
        }
    }
}
