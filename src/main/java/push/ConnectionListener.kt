/*
 * Callback interface for connection state changes; @Keep stops shrinkers removing or renaming it.
 */
package push

import androidx.annotation.Keep

@Keep
interface ConnectionListener {
    fun onConnectionChanged(isOffline: Boolean)
}
