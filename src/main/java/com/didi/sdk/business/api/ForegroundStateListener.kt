/*
 * The outer type only groups the Listener callback and declares nothing itself.
 */
package com.didi.sdk.business.api

interface ForegroundStateListener {
    /** Hears the app's state: [ForegroundStateManager.BACKGROUND] or [ForegroundStateManager.FOREGROUND]. */
    interface Listener {
        fun onForegroundStateChanged(state: Int)
    }
}
