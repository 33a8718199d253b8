/*
 * Unlike the other settings, both methods must be implemented; neither has a default.
 */
package fusion.setting

import app.resource.ResourceInterceptor

/**
 * The business side's offline package settings; a null answer leaves the SDK's setting in force.
 */
interface OfflineBundleSetting {
    fun getOfflineInterceptor(): ResourceInterceptor?

    fun matchesOfflineUrl(url: String): Boolean?
}
