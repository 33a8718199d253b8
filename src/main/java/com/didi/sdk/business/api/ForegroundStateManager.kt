package com.didi.sdk.business.api

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.util.concurrent.CopyOnWriteArrayList

/** Counts started activities and tells the listeners when the app goes to the background (1) or comes back (2). */
class ForegroundStateManager private constructor() : Application.ActivityLifecycleCallbacks {
    private val listeners = CopyOnWriteArrayList<ForegroundStateListener.Listener>()
    private var started = 0

    fun register(listener: ForegroundStateListener.Listener) {
        listeners.addIfAbsent(listener)
    }

    fun unregister(listener: ForegroundStateListener.Listener) {
        listeners.remove(listener)
    }

    override fun onActivityStarted(activity: Activity) {
        if (started++ == 0) listeners.forEach { it.onForegroundStateChanged(FOREGROUND) }
    }

    override fun onActivityStopped(activity: Activity) {
        if (--started == 0) listeners.forEach { it.onForegroundStateChanged(BACKGROUND) }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}

    companion object {
        const val BACKGROUND = 1
        const val FOREGROUND = 2
        private val instance = ForegroundStateManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
