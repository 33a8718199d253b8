/*
 * init must run before any offline URL can match; until then matchesOfflineUrl answers false
 * without asking the package manager. A URL matches when the manager has a package for it once the
 * query is cut off, so a.html?v=1 is looked up as a.html. The package that is found is closed at
 * once.
 */
package offline.bundle

import android.content.Context
import app.resource.ResourceInterceptor
import com.didichuxing.pkg.download.OfflinePkgMgr
import fusion.setting.OfflineBundleSetting

/**
 * The app's offline package setting: packages come from [OfflinePkgMgr] once [init] has run at start.
 */
object OfflineBundleConfig : OfflineBundleSetting {
    private var init = false

    @JvmStatic
    fun init(context: Context) {
        OfflinePkgMgr.getInstance().init(context)
        init = true
    }

    @JvmStatic
    fun isInit(): Boolean = init

    /**
     * Returns a new interceptor on every call.
     */
    override fun getOfflineInterceptor(): ResourceInterceptor = OfflineBundleInterceptor()

    override fun matchesOfflineUrl(url: String): Boolean =
        init && OfflinePkgMgr.getInstance().getPkgOffline(url.substringBefore("?"))?.use { true } == true
}
