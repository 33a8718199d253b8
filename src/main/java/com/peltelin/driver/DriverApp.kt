package com.peltelin.driver

import android.app.Application
import app.driver.CityIdUpdateConfig
import com.didi.sdk.business.api.ContextProviderService
import com.didichuxing.tracklib.AppSource
import com.peltelin.driver.app.third.log.LogInitHelper
import driver.sdk.SdkBootstrap
import omega.bootstrap.OmegaBootstrap
import tracking.TrackLogger
import ultron.runtime.UltronManager

class DriverApp : Application() {
    override fun onCreate() {
        super.onCreate()
        ContextProviderService.getInstance().appContext = this
        LogInitHelper.init(this)
        OmegaBootstrap.initOmega(this)
        TrackLogger.init { AppSource.DRIVER }
        SdkBootstrap.initialize(this)
        CityIdUpdateConfig.init(this)
        UltronManager.initInternal(this)
    }
}
