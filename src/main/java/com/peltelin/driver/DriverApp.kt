/*
 * Starts the driver app in a fixed order. It stores itself as the app context first, then brings
 * up logging and tracking, the SDK and config modules, and every AppInitializer found by
 * ServiceFactory. After that it registers the DMC and dynamic push receivers, the TTS player, the
 * activity lifecycle watchers and the hybrid pay module. The tools that read
 * ContextProviderService need the context set before any of them run.
 */
package com.peltelin.driver

import android.app.Application
import app.bridge2.HybridModule
import app.driver.CityIdUpdateConfig
import app.msgbox.list.EmergencyTypeCallBack
import app.push2.HomeMsgPushListener
import com.didi.onehybrid.HybridBridge
import com.didi.sdk.business.api.ActivityStack
import com.didi.sdk.business.api.ContextProviderService
import com.didi.sdk.business.api.ForegroundStateManager
import com.didi.sdk.foundation.push.didi.DiPushCenter
import com.didi.sdk.foundation.tts.engine.TtsPlayer
import com.didichuxing.tracklib.AppSource
import com.kf.universal.base.hybrid.PayHybridModule
import com.peltelin.driver.app.third.log.LogInitHelper
import com.peltelin.driver.order_serving.push.CommonDialogDmcMsgReceiver
import com.peltelin.driver.order_serving.push.RecommendPsgDmcMsgReceiver
import com.peltelin.driver.order_serving.push.ServingNoLocationDmcMsgReceiver
import driver.sdk.SdkBootstrap
import emergency.EmergencyHelper
import launch.AppInitializer
import offline.bundle.OfflineBundleConfig
import omega.bootstrap.OmegaBootstrap
import spi.ServiceFactory
import tracking.TrackLogger
import ultron.runtime.UltronManager
import wg.ActivityMonitor

class DriverApp : Application() {
    override fun onCreate() {
        super.onCreate()
        // Must stay first: the resource and notification helpers read this context and need it set
        // before they are called.
        ContextProviderService.getInstance().appContext = this
        LogInitHelper.init(this)
        OmegaBootstrap.initOmega(this)
        TrackLogger.init { AppSource.DRIVER }
        SdkBootstrap.initialize(this)
        CityIdUpdateConfig.init(this)
        UltronManager.initInternal(this)
        ActivityStack.getInstance().register(this)
        // Every AppInitializer that ServiceFactory.load returns is given this application through
        // init.
        ServiceFactory.load(AppInitializer::class.java).forEach { it.init(this) }
        // Each receiver gets only the DMC messages whose type it targets, and each is registered
        // once for the life of the process.
        DiPushCenter.addDmcPushCallback(CommonDialogDmcMsgReceiver())
        DiPushCenter.addDmcPushCallback(RecommendPsgDmcMsgReceiver())
        DiPushCenter.addDmcPushCallback(ServingNoLocationDmcMsgReceiver())
        DiPushCenter.addDynamicPushListener(HomeMsgPushListener())
        EmergencyHelper.callback = EmergencyTypeCallBack()
        TtsPlayer.init(this)
        // Registered in Application.onCreate, before any activity is created, so both watchers see
        // every activity from the first.
        registerActivityLifecycleCallbacks(ForegroundStateManager.getInstance())
        OfflineBundleConfig.init(this)
        registerActivityLifecycleCallbacks(ActivityMonitor.getInstance())
        // Exposes PayHybridModule to hybrid pages under the name in HYBRID_MODULE_NAME.
        HybridBridge.export(HybridModule(PayHybridModule.HYBRID_MODULE_NAME, setOf(PayHybridModule::class.java)))
    }
}
