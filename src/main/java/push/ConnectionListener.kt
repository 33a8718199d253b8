package push

import androidx.annotation.Keep as Keep2

@Keep2
interface ConnectionListener {
    /**
     * True reports the offline state, the inverse of a connected flag.
     */
    fun onConnectionChanged(isOffline: Boolean)
}
