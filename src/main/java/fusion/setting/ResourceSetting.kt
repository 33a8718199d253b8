/*
 * Every method defaults to null, so an implementation overrides only the answers it changes and
 * inherits the rest.
 */
package fusion.setting

import app.resource.ResourceInterceptor
import ra.HybridView

/**
 * The business side's resource settings; a null answer leaves the SDK's setting in force.
 */
interface ResourceSetting {
    fun shouldInterceptView(view: HybridView?, url: String?): Boolean? = null

    fun getSupportMimeTypes(): Set<String>? = null

    fun getMimeTypes(): Set<String>? = null

    fun isSecureMode(): Boolean? = null

    fun getInterceptor(): ResourceInterceptor? = null
}
