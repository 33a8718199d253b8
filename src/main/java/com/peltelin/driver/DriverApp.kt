package com.peltelin.driver

import android.app.Application
import app.bridge2.HybridModule
import com.didi.onehybrid.HybridBridge
import com.didi.sdk.business.api.ContextProviderService
import com.kf.universal.base.hybrid.PayHybridModule

class DriverApp : Application() {
    override fun onCreate() {
        super.onCreate()
        ContextProviderService.getInstance().appContext = this
        HybridBridge.export(HybridModule(PayHybridModule.HYBRID_MODULE_NAME, setOf(PayHybridModule::class.java)))
    }
}
