/*
 * Tracks live activities as a lifecycle callback: creation appends an activity and destruction
 * removes it. The list is copy-on-write, so it can be read from any thread while the main thread
 * changes it.
 */
package com.didi.sdk.business.api

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.util.concurrent.CopyOnWriteArrayList

/** The app's live activities in the order they were created; the Application registers it at start. */
class ActivityStack private constructor() : Application.ActivityLifecycleCallbacks {
    private val activities = CopyOnWriteArrayList<Activity>()

    /**
     * Null before register runs or once every activity is destroyed. Order is by creation, so a
     * recreated activity's new instance becomes top.
     */
    val topActivity: Activity?
        get() = activities.lastOrNull()

    fun register(app: Application) = app.registerActivityLifecycleCallbacks(this)

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.add(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    companion object {
        private val instance = ActivityStack()

        @JvmStatic
        fun getInstance() = instance
    }
}
