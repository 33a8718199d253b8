/*
 * Gathers, as static members for Java callers, the hosts, app id, session values, login listeners,
 * debug flag and logging that the push module reads. The hosts and app id are plain settable
 * fields; ticket, token and the city id are getters that ask UserSession on every read.
 */
package com.didi.sdk.foundation.push

import android.content.pm.ApplicationInfo
import android.util.Log
import com.didi.sdk.business.api.BusinessApiProvider
import com.didi.sdk.business.api.LoginService
import com.didi.sdk.business.api.UserSession
import java.util.Locale

/** What the push module takes from the rest of the app. */
object SpiDepsApi {
    @JvmStatic var monitorHost = "monitor.peltelin.com"
    @JvmStatic var loginHost = "passport.peltelin.com"
    @JvmStatic var appId = "driver"
    @JvmStatic val ticket: String get() = UserSession.get().getToken()
    @JvmStatic val token: String get() = UserSession.get().getToken()
    @JvmStatic var isLogDisabled = false

    @JvmStatic fun getCityId() = UserSession.get().currentCityId

    /**
     * Taken from the device's default locale, for example "US" for en_US.
     */
    @JvmStatic fun getLocationCountry(): String = Locale.getDefault().country

    /** The connection writes message ids low byte first; BigInteger wants them high byte first. */
    @JvmStatic fun convertIdBytes(bytes: ByteArray) = bytes.reversedArray()

    @JvmStatic fun isLogin() = LoginService.getInstance().isLogin()

    @JvmStatic fun addLoginListener(l: LoginService.LoginStateListener) = LoginService.getInstance().addLoginStateListener(l)

    @JvmStatic fun removeLoginListener(l: LoginService.LoginStateListener) = LoginService.getInstance().removeLoginStateListener(l)

    /**
     * True when the app is built debuggable, that is, when (flags and FLAG_DEBUGGABLE) is nonzero.
     */
    @JvmStatic fun isDebug() =
        BusinessApiProvider.getInstance().appContext.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

    /**
     * log writes at info level, the same as info.
     */
    @JvmStatic fun log(tag: String, msg: String) = info(tag, msg)

    @JvmStatic fun info(tag: String, msg: String) {
        Log.i(tag, msg)
    }

    @JvmStatic fun warn(tag: String, msg: String) {
        Log.w(tag, msg)
    }
}
