// Stands in for the hybrid engine's remote config holder: reads the parameters of Apollo experiments.
package config

import com.didichuxing.apollo.sdk.Apollo

class ConfigHolder private constructor() {
    fun getString(name: String, key: String, default: String): String =
        Apollo.getToggle(name).getExperiment().getParam(key, default)

    fun getConfig(name: String, key: String, default: Any): Any =
        Apollo.getToggle(name).getExperiment().getParam(key, default)

    companion object {
        @JvmStatic
        val store = ConfigHolder()

        @JvmStatic
        val instance = store
    }
}
