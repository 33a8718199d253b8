/*
 * Combines the SDK-wide settings from FusionEngine.getSdkSetting() with four optional business
 * settings passed to the constructor, so that interception, header, user agent, MIME and
 * offline-bundle questions are answered in one place. Each query applies its own merge rule: some
 * OR the two answers, some let a non-null business answer replace the SDK answer, some chain or
 * concatenate them, and some read the SDK alone. The MIME set, the offline interceptor and the
 * interceptor list are built on first use and kept in fields, so later changes in the settings are
 * not picked up once they are filled. Bridge events fan out to listeners registered in init, with
 * the SDK listener first.
 */
package fusion.setting

import android.content.Context
import com.didi.onehybrid.BridgeInvokeListener
import com.didi.onehybrid.FusionEngine
import com.didi.onehybrid.jsbridge.InvokeMessage
import app.resource.ResourceInterceptor
import config.ConfigHolder
import hybrid.log.FusionLog
import ra.HybridView
import org.json.JSONObject

/**
 * Fusion 中台设置项聚合（版本、UA 与请求头、离线状态、MIME 判断等）。
 */
class FusionSettingSupervisor(
    private val resourceSetting: ResourceSetting?,
    private val fusionBusinessSetting: FusionBusinessSetting?,
    private val offlineBundleSetting: OfflineBundleSetting?,
    private val bridgeSetting: BridgeSetting?
) {

    companion object {
        /** 默认缓存的 MIME 类型，会并入各设置提供的类型 */
        private val defaultMimeType = linkedSetOf(
            "application/javascript",
            "application/ecmascript",
            "application/x-ecmascript",
            "application/x-javascript",
            "text/ecmascript",
            "text/javascript",
            "text/javascript1.0",
            "text/javascript1.1",
            "text/javascript1.2",
            "text/javascript1.3",
            "text/javascript1.4",
            "text/javascript1.5",
            "text/jscript",
            "text/livescript",
            "text/x-ecmascript",
            "text/x-javascript",
            "image/gif",
            "image/jpeg",
            "image/png",
            "image/bmp",
            "image/webp",
            "image/tiff",
            "image/vnd.microsoft.icon",
            "image/x-icon",
            "text/css",
            "application/octet-stream"
        )
    }

    private val TAG = "FusionSettingSupervisor"
    private var offlineInterceptor: ResourceInterceptor? = null
    /**
     * Substrings from the remote whitelist config, filled once in init; an empty config leaves the
     * list empty, so no URL matches.
     */
    private val hookUrlList: MutableList<String> = mutableListOf()
    /**
     * Order matters: the SDK listener is added first in init, so it receives each bridge event
     * before the business one.
     */
    private val bridgeInvokes = mutableListOf<BridgeInvokeListener>()
    private val interceptors = mutableListOf<ResourceInterceptor>()
    /**
     * Empty means the merged MIME set has not been built yet; it never stays empty after building
     * because the defaults are non-empty.
     */
    private var cacheMimeType: Set<String> = setOf()


    init {
        // The SDK listener is added unconditionally, while the business listener is added only
        // when bridgeSetting is non-null.
        bridgeInvokes.add(FusionEngine.getSdkSetting().getBridgeInvoke())
        bridgeSetting?.let {
            bridgeInvokes.add(bridgeSetting)
        }
        //初始化 HookUrlList
        val resourceUrl = ConfigHolder.instance.getConfig("fusion_url_protocol_hook", "whitelist_android", "") as String
        if (resourceUrl.isNotEmpty()) {
            // Items are trimmed and empty ones, such as one from a trailing comma, are dropped.
            hookUrlList.addAll(resourceUrl.split(",").map { it.trim() }.filter { it.isNotEmpty() })
        }
    }

    fun shouldInterceptUrl(context: Context, url: String): Boolean {
        // The SDK answer is always computed, even when the business answer would already decide
        // the result.
        val sdkSettingShouldInterceptUrl =
            FusionEngine.getSdkSetting().getBusinessSetting().shouldInterceptUrl(context, url)
        val demoShouldInterceptUrl =
            fusionBusinessSetting?.shouldInterceptUrl(context, url) ?: false
        // True if either side wants the URL; a null business setting counts as false.
        return sdkSettingShouldInterceptUrl||demoShouldInterceptUrl
    }

    fun isMatchedHookUrl(url: String?): Boolean {
        hookUrlList.forEach {
            if (url?.contains(it) == true) {
                return true
            }
        }
        return false
    }

    fun shouldInterceptView(view: HybridView?, url: String?): Boolean {
        val sdkSettingShouldInterceptView =
            FusionEngine.getSdkSetting().getResourceSetting().shouldInterceptView(view, url)
        val demoSettingShouldInterceptView = resourceSetting?.shouldInterceptView(view, url)
        // A non-null business answer wins even when it is false; only a null business answer falls
        // back to the SDK.
        return demoSettingShouldInterceptView ?: sdkSettingShouldInterceptView
    }

    fun isMimeTypeSupported(mimeType: String): Boolean {
        // The merged set is built on the first call only; later calls reuse it.
        if (cacheMimeType.isEmpty()) {
            val sdkSupportMimeTypes = mutableSetOf<String>()
            sdkSupportMimeTypes.addAll(FusionEngine.getSdkSetting().getResourceSetting().getSupportMimeTypes())
            val demoSupportMimeTypes = resourceSetting?.getSupportMimeTypes()
            demoSupportMimeTypes?.let {
                sdkSupportMimeTypes.addAll(it)
            }
            // A copy, so the additions below stay out of the default set shared by every instance.
            var demoMimeTypeSetting = defaultMimeType.toMutableSet();
            demoMimeTypeSetting.addAll(FusionEngine.getSdkSetting().getResourceSetting().getMimeTypes())
            resourceSetting?.getMimeTypes()?.let {
                demoMimeTypeSetting.addAll(it)
            }
            // The result is the union of the defaults, both getMimeTypes lists and both
            // getSupportMimeTypes lists, so a type from any one source is accepted.
            cacheMimeType = demoMimeTypeSetting union sdkSupportMimeTypes
        }
        return cacheMimeType.contains(mimeType)
    }

    fun getCachedMimeTypes(): Set<String> {
        // 以占位类型触发一次缓存填充
        isMimeTypeSupported("mimeType: String")
        return cacheMimeType
    }

    fun getUserAgent(): String {
        val sdkSettingUserAgent = FusionEngine.getSdkSetting().getBusinessSetting().getUserAgent()
        val demoSettingUserAgent = fusionBusinessSetting?.getUserAgent()
        var newUserAgent = sdkSettingUserAgent
        // With "SDK/1.0" from the SDK and "Biz/2" from the business setting, the result is
        // "SDK/1.0 Biz/2"; with a null business value the SDK string is returned as is.
        demoSettingUserAgent?.let {
            newUserAgent = sdkSettingUserAgent + " " + demoSettingUserAgent
        }
        return newUserAgent
    }

    fun getHeaders(): MutableMap<String, String> {
        val sdkSettingHeaders =
            FusionEngine.getSdkSetting().getBusinessSetting().getHeaders()
        val demoSettingHeaders = fusionBusinessSetting?.getHeaders()
        demoSettingHeaders?.let {
            // Business headers are written into the map returned by the SDK, so on a duplicate key
            // the business value replaces the SDK value.
            sdkSettingHeaders.putAll(it)
        }
        return sdkSettingHeaders
    }

   private var mOfflineOpen: Boolean = false
    var isOfflineActive: Boolean
        get() {
            return mOfflineOpen
        }
        set(value) {
            mOfflineOpen = value
        }

    fun isSecureMode(): Boolean {
        val businessSecureMode = resourceSetting?.isSecureMode()
        if (businessSecureMode != null) {
            return businessSecureMode
        }
        // A non-null business answer decides; otherwise the SDK answer is used.
        return FusionEngine.getSdkSetting().getResourceSetting().isSecureMode()
    }

    fun getOfflineVersion(): String {
        // Version, count, bundle name and Fusion version are read from the SDK offline setting
        // only; the constructor's offlineBundleSetting is not consulted for them.
        return FusionEngine.getSdkSetting().getOfflineBundleSetting().getOfflineVersion()
    }

    fun getOfflineCount(): Int {
        return FusionEngine.getSdkSetting().getOfflineBundleSetting().getOfflineCount()
    }

    fun getOfflineInterceptor(): ResourceInterceptor? {
        // The result is cached only once it is non-null, so if both sources return null they are
        // asked again on the next call.
        if (offlineInterceptor == null) {
            val demoSetting = offlineBundleSetting?.getOfflineInterceptor()
            offlineInterceptor =
                demoSetting
                    ?: FusionEngine.getSdkSetting().getOfflineBundleSetting().getOfflineInterceptor()
        }
        FusionLog.logTagged(TAG, "OfflineInterceptor is $offlineInterceptor")
        return offlineInterceptor
    }

    //获取离线包 bundleName
    fun getBundleName(): String {
        return FusionEngine.getSdkSetting().getOfflineBundleSetting().getBundleName()
    }

    fun matchesOfflineUrl(url: String): Boolean {
        // Same precedence as isSecureMode: a non-null business answer, true or false, replaces the
        // SDK answer.
        return offlineBundleSetting?.matchesOfflineUrl(url)
            ?: FusionEngine.getSdkSetting().getOfflineBundleSetting().matchesOfflineUrl(url)
    }

    fun rewriteUrl(url: String): String {
        val sdkSettingReWriteUrl =
            FusionEngine.getSdkSetting().getBusinessSetting().rewriteUrl(url)
        // The rewrites are chained: the business setting receives the URL already rewritten by the
        // SDK, and its null result keeps the SDK result.
        val demoSettingReWriteUrl = fusionBusinessSetting?.rewriteUrl(sdkSettingReWriteUrl)
        return demoSettingReWriteUrl ?: sdkSettingReWriteUrl
    }

    fun onBridgeInvoke(invokeMessage: InvokeMessage) {
        bridgeInvokes.forEach {
            it.onBridgeInvoke(invokeMessage)
        }
    }

    fun onBridgeResult(invokeMessage: InvokeMessage) {
        bridgeInvokes.forEach {
            it.onBridgeResult(invokeMessage)
        }
    }

    fun reportPerformance(url: String, performance: JSONObject) {
        // Performance goes only to the business setting; nothing is reported when it is null.
        fusionBusinessSetting?.reportPerformance(url, performance)
    }

    var closeInterceptRemind: Boolean = false;

    fun getInterceptors(): MutableList<ResourceInterceptor> {
        // Built only while the list is empty, with the SDK interceptor first and then the business
        // one; if both are null, the sources are asked again on each call.
        if (interceptors.isEmpty()) {
            val sdkSettingInterceptor =
                FusionEngine.getSdkSetting().getResourceSetting().getInterceptor()
            sdkSettingInterceptor?.let {
                if (!interceptors.contains(it)) {
                    interceptors.add(it)
                }
            }

            val demoSetting = resourceSetting
            demoSetting?.getInterceptor()?.let {
                // Skips the business interceptor when it is the same instance as the SDK one, so
                // the same interceptor is never added twice.
                if (!interceptors.contains(it)) {
                    interceptors.add(it)
                }
            }
        }
        // The internal list itself is returned, so changes a caller makes to it stay in this
        // object.
        return interceptors;
    }

    fun getFusionVersion(): String {
       return  FusionEngine.getSdkSetting().getOfflineBundleSetting().getFusionVersion()
    }
}
