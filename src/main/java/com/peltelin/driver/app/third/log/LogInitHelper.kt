/*
 * Builds one log configuration and passes it to the shared log service. The configuration holds
 * the application, the debug flag, an upload address, the session's phone and uid, and a
 * crash-message provider.
 */
package com.peltelin.driver.app.third.log

import android.app.Application

import com.didi.sdk.business.api.LogConfig
import com.didi.sdk.business.api.LogService
import com.didi.sdk.business.api.AppInfoService
import com.didi.sdk.business.api.UserSession
import com.peltelin.driver.util.CrashMessageHelper

object LogInitHelper {
    @JvmStatic
    fun init(app: Application) {
        val logManager = LogService.getInstance()
        val logConfig: LogConfig = LogConfig.Builder()
            .application(app)
            .debuggable(AppInfoService.getInstance().isDebuggable())
            .uploadUrl("https://log-upload.example/")
            .phone(UserSession.getInstance().getPhone() ?: "")
            .uid(UserSession.getInstance().getUid() ?: "")
            .crashMessageProvider { CrashMessageHelper.createCrashMessage(app, it) }
            .build()
        logManager.init(logConfig)
    }
}
