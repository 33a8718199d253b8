package syrivia

import android.text.TextUtils
import android.util.Log
import com.didi.speech.res.download.DownloadModel
import com.google.gson.reflect.TypeToken
import features.tracking.ExperimentHelper
import features.tracking.JsonHelper
import features.tracking.TrackingLogger
import java.lang.reflect.Type

/**
 * Speech resource download configuration.
 */
object SyriViaConfig {

    private const val SPEECH_RES_CONFIG: String = "Android_detect_res_download"
    private const val KEY_RES_LIST = "resList"
    private const val KEY_ENABLE_TRACK = "resEnableTrack"

    /**
     * Parse json string to object list; an empty list is returned when nothing can be parsed.
     * @param json json string.
     * @param type type of the object list.
     */
    private fun <T> parseList(json: String, type: Type): List<T> {
        // Empty input, a parse failure (logged, not thrown) and a null result all yield an empty
        // list, so callers never get null.
        if (TextUtils.isEmpty(json)) {
            return ArrayList()
        }
        var list: List<T>? = null
        try {
            list = JsonHelper.instance.fromJson<List<T>>(json, type)
        } catch (t: Throwable) {
            TrackingLogger.instance.error("config json error:" + Log.getStackTraceString(t))
        }
        if (list == null) {
            return ArrayList()
        }
        return list
    }

    fun isEnabled(): Boolean {
        return ExperimentHelper.instance.isSwitchOn(SPEECH_RES_CONFIG)
    }

    /**
     * Get res model to download.
     */
    fun getResList(): List<DownloadModel> {
        // default
        val defaultResList: String = ResDefaults.resListDefault()
        // The built-in default list is used when the experiment gives no value.
        val value = ExperimentHelper.instance
            .getExperimentParam(SPEECH_RES_CONFIG, KEY_RES_LIST, defaultResList)
        // TypeToken keeps the generic element type at runtime. A plain List class would lose
        // DownloadModel to erasure.
        val type: Type = object : TypeToken<List<DownloadModel?>?>() {}.getType()
        val resList: List<DownloadModel> = parseList<DownloadModel>(value, type)
        TrackingLogger.instance.info("download res list:" + resList)
        return resList
    }

    /**
     * Whether download tracking is enabled.
     */
    fun isTrackEnabled(): Boolean {
        val enableTrack = ExperimentHelper.instance
            .getExperimentParam(SPEECH_RES_CONFIG, KEY_ENABLE_TRACK, 1)

        // Tracking is on when the parameter is absent, and any value but 1 turns it off.
        return enableTrack == 1
    }
}
