/*
 * Centralises download tracking: createTrack builds a Track with a fixed SDK name and version plus
 * optional module fields, buildExtras prepares extra params, and reportSuccess and reportResult
 * send outcomes for a given Track. Each of these reads xEnv from DownloadMgr's config at call
 * time, so a report carries the value current when it is sent, not when the Track was built.
 */
package download.track

import android.text.TextUtils
import com.didi.crossplatform.track.model.EngineItem
import com.didichuxing.pkg.download.core.DownloadMgr
import tracking.Track
import trackbuilder.TrackBuilder

/**
 * 下载埋点统一上报入口
 */
object DownloadTrackReporter {

    /**
     * 创建统一 tracker 实例
     */
    fun createTrack(
        moduleName: String? = null,
        moduleVersion: String? = null,
        resource: String? = null
    ): Track {
        val trackBuilder = TrackBuilder()
        trackBuilder.sdkName = "Offline"
        trackBuilder.sdkVersion = "1.9.4"
        // Null or empty arguments leave the builder's field untouched instead of setting it to an
        // empty string.
        if (!TextUtils.isEmpty(moduleName)) {
            trackBuilder.moduleName = moduleName
        }
        if (!TextUtils.isEmpty(moduleVersion)) {
            trackBuilder.moduleVersion = moduleVersion
        }
        if (!TextUtils.isEmpty(resource)) {
            trackBuilder.resource = resource
        }
        return Track(trackBuilder)
    }

    /**
     * 构建补充参数（pkgType + xenv）
     */
    fun buildExtras(pkgType: String?): HashMap<String, Any> {
        val extraParams = HashMap<String, Any>()
        if (!TextUtils.isEmpty(pkgType)) {
            // isEmpty returned false, so pkgType is non-null here.
            extraParams["o_pkgtype"] = pkgType!!
        }
        extraParams["o_xenv"] = DownloadMgr.instance.config().xEnv()
        return extraParams
    }

    /**
     * 上报成功
     */
    fun reportSuccess(track: Track, indicator: EngineItem.CommonIndicator) {
        // Only xEnv goes in; the pkgType from buildExtras is not added here.
        val successExtra = HashMap<String, Any>()
        successExtra["o_xenv"] = DownloadMgr.instance.config().xEnv()
        track.success(indicator, successExtra)
    }

    /**
     * 上报结果（成功/失败都用这个）
     *
     * - success：true/false
     * - errorMsg/errorCode：失败时可带上（默认空/0）
     */
    fun reportResult(
        track: Track,
        indicator: EngineItem.CommonIndicator,
        success: Boolean,
        errorMsg: String = "",
        errorCode: Int = 0
    ) {
        val resultExtra = HashMap<String, Any>()
        resultExtra["o_xenv"] = DownloadMgr.instance.config().xEnv()
        // errorMsg and errorCode are forwarded even on success, defaulting to an empty string and
        // 0.
        track.result(indicator, success, errorMsg, errorCode, resultExtra)
    }
}
