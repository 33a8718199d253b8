// Stands in for the hybrid engine: its URL filter and the SDK side of the web view settings, in their
// defaults (the base user agent, no extra headers, interceptors or offline packages).
package com.didi.onehybrid

import android.content.Context
import app.resource.ResourceInterceptor
import com.didi.onehybrid.jsbridge.InvokeMessage
import fusion.FUSION_UA
import fusion.VERSION
import hybrid.log.FusionLog
import ra.HybridView

class FusionEngine private constructor() {
    val urlFilter = UrlFilter()

    class UrlFilter {
        fun shouldHandle(url: String): Boolean = url.startsWith("http://", true) || url.startsWith("https://", true)
    }

    class SdkSetting {
        private val bridgeInvoke = object : BridgeInvokeListener {
            override fun onBridgeInvoke(invokeMessage: InvokeMessage) =
                FusionLog.logTagged("Bridge", "invoke ${invokeMessage.moduleName}.${invokeMessage.functionName}")

            override fun onBridgeResult(invokeMessage: InvokeMessage) =
                FusionLog.logTagged("Bridge", "result ${invokeMessage.moduleName}.${invokeMessage.functionName}")
        }
        private val business = BusinessSetting()
        private val resource = ResourceSetting()
        private val offline = OfflineBundleSetting()

        fun getBridgeInvoke(): BridgeInvokeListener = bridgeInvoke
        fun getBusinessSetting() = business
        fun getResourceSetting() = resource
        fun getOfflineBundleSetting() = offline
    }

    class BusinessSetting {
        fun shouldInterceptUrl(context: Context, url: String) = false
        fun getUserAgent(): String = FUSION_UA
        fun getHeaders(): MutableMap<String, String> = mutableMapOf()
        fun rewriteUrl(url: String) = url
    }

    class ResourceSetting {
        fun shouldInterceptView(view: HybridView?, url: String?) = url != null && instance().urlFilter.shouldHandle(url)
        fun getSupportMimeTypes(): Set<String> = emptySet()
        fun getMimeTypes(): Set<String> = emptySet()
        fun isSecureMode() = false
        fun getInterceptor(): ResourceInterceptor? = null
    }

    class OfflineBundleSetting {
        fun getOfflineVersion() = ""
        fun getOfflineCount() = 0
        fun getOfflineInterceptor(): ResourceInterceptor? = null
        fun getBundleName() = ""
        fun matchesOfflineUrl(url: String) = false
        fun getFusionVersion() = VERSION.toString()
    }

    companion object {
        private val engine = FusionEngine()
        private val sdkSetting = SdkSetting()

        @JvmStatic
        fun instance() = engine

        @JvmStatic
        fun getSdkSetting() = sdkSetting
    }
}
