/*
 * Derives the signed-in state from UserSession's token. onLogin stores the uid and token, onLogout
 * clears both to empty strings, and each then tells every listener the new state. Listeners sit in
 * a copy-on-write set, so a duplicate is held once.
 */
package com.didi.sdk.business.api

import java.util.concurrent.CopyOnWriteArraySet

/** The driver's sign-in state; sign-in itself is done elsewhere and reported here. */
class LoginService private constructor() {
    interface LoginStateListener {
        fun onLoginStateChanged(isLogin: Boolean)
    }

    private val listeners = CopyOnWriteArraySet<LoginStateListener>()

    fun isLogin() = UserSession.get().getToken().isNotEmpty()

    /**
     * Returns whether the listener was newly added.
     */
    fun addLoginStateListener(l: LoginStateListener) = listeners.add(l)

    fun removeLoginStateListener(l: LoginStateListener) = listeners.remove(l)

    fun onLogin(uid: String, token: String) {
        UserSession.get().set(uid, token)
        listeners.forEach { it.onLoginStateChanged(true) }
    }

    fun onLogout() {
        UserSession.get().set("", "")
        listeners.forEach { it.onLoginStateChanged(false) }
    }

    companion object {
        private val instance = LoginService()

        @JvmStatic
        fun getInstance() = instance
    }
}
