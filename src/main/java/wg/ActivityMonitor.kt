/*
 * A singleton that, once registered for activity lifecycle callbacks, turns every resume into
 * onShow and every pause into onHide for each listener. The other lifecycle steps are ignored.
 */
package wg

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.util.concurrent.CopyOnWriteArrayList

/** The app's [ActivityWatcher]: registered with the Application at start, it follows every activity's resume and pause. */
class ActivityMonitor private constructor() : ActivityWatcher, Application.ActivityLifecycleCallbacks {
    /**
     * Copy-on-write lets a listener add or remove listeners during a dispatch without a
     * ConcurrentModificationException. The loop sees the list as it was when the dispatch began.
     */
    private val listeners = CopyOnWriteArrayList<ActivityWatcher.Listener>()

    /**
     * addIfAbsent keeps a single entry per listener, so adding the same listener twice still gives
     * one call per event.
     */
    override fun addListener(listener: ActivityWatcher.Listener) { listeners.addIfAbsent(listener) }

    override fun removeListener(listener: ActivityWatcher.Listener) { listeners.remove(listener) }

    override fun onActivityResumed(activity: Activity) = listeners.forEach { it.onShow(activity) }

    override fun onActivityPaused(activity: Activity) = listeners.forEach { it.onHide(activity) }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}

    companion object {
        private val instance = ActivityMonitor()

        @JvmStatic
        fun getInstance() = instance
    }
}
