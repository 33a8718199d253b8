/*
 * The token is read fresh from the shared user session on every call, and nothing is cached here.
 */
package session

import com.didi.sdk.business.api.UserSession

/** The signed-in session's token, "" when no one is signed in. */
object SessionStore {
    @JvmStatic
    fun getToken(): String = UserSession.getInstance().token ?: ""
}
