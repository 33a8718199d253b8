/*
 * Reads Apollo toggles by key: one method reports whether a toggle is on, and the others read the
 * toggle's experiment, falling back to the caller's default or an empty JSON object when the
 * toggle has no experiment.
 */
package features.tracking

import com.didichuxing.apollo.sdk.Apollo
import com.didichuxing.apollo.sdk.IExperiment
import com.didichuxing.apollo.sdk.jsbridge.IJson
import org.json.JSONObject

object ExperimentConfig {
    /**
     * 获取实验参数
     *
     * @param switchKey    实验key
     * @param key          参数名
     * @param defaultValue 没有实验时返回的值
     */
    fun <T : Any> getExperimentParam(switchKey: String, key: String, defaultValue: T): T {
        val experiment: IExperiment? = Apollo.getToggle(switchKey).getExperiment()
        return if (experiment != null) experiment.getParam(key, defaultValue) else defaultValue
    }

    fun isSwitchOn(switchKey: String): Boolean {
        return Apollo.getToggle(switchKey).isOn()
    }

    fun getExperimentParams(apolloKey: String?): JSONObject? {
        val json: IJson? = Apollo.getToggle(apolloKey).getExperiment()
        // An existing experiment whose JSON lacks a "params" object yields null, not an empty
        // object, so callers must handle both results.
        return if (json == null) JSONObject() else json.toJson().optJSONObject("params")
    }
}
