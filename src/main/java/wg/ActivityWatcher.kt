/*
 * Callers register and remove their own listeners. The activity arguments are typed as nullable,
 * so listeners must handle null.
 */
package wg

import android.app.Activity

/** Tells listeners when an activity comes to the front (shows) or leaves it (hides). */
interface ActivityWatcher {
    interface Listener {
        fun onShow(activity: Activity?)
        fun onHide(activity: Activity?)
    }

    fun addListener(listener: Listener)

    fun removeListener(listener: Listener)
}
