/*
 * A copy-on-write set keeps each listener only once and allows adding or removing during a
 * dispatch. dispatchMsg calls the listeners on the caller's thread, in the order they were added.
 */
package homemsg

import com.didi.sdk.business.core.msg.api.model.HomeMsg
import java.util.concurrent.CopyOnWriteArraySet

/** Hands home messages to the home page's listeners. */
object HomeMsgDispatcher {
    fun interface Listener {
        fun onHomeMsg(msg: HomeMsg)
    }

    private val listeners = CopyOnWriteArraySet<Listener>()

    @JvmStatic
    fun addListener(l: Listener) = listeners.add(l)

    @JvmStatic
    fun removeListener(l: Listener) = listeners.remove(l)

    @JvmStatic
    fun dispatchMsg(msg: HomeMsg) = listeners.forEach { it.onHomeMsg(msg) }
}
