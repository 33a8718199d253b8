package com.peltelin.driver

import android.app.Application
import com.didi.sdk.business.api.ContextProviderService
import wg.ActivityMonitor

class DriverApp : Application() {
    override fun onCreate() {
        super.onCreate()
        ContextProviderService.getInstance().appContext = this
        registerActivityLifecycleCallbacks(ActivityMonitor.getInstance())
    }
}
