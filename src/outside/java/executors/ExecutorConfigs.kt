/*
 * Resolves executor tuning values from three sources: a remote Apollo toggle experiment, a private
 * SharedPreferences file, and hard-coded defaults. saveToSp takes the current remote values and
 * stores them in the file, and readFromSp later rebuilds an ExecutorConfig from that file. Each
 * read path falls back to defaultConfig when an exception occurs. The fallback numbers are
 * repeated in every source.
 */
package executors

import android.content.Context
import com.didichuxing.apollo.sdk.Apollo
import logging.ExecutorLogger

object ExecutorConfigs {

    private const val KEY_CPU_CORE_OPT = "cpuCoreOpt"

    private const val KEY_IO_MAX_SIZE = "io_max_size"

    private const val KEY_CPU_CACHE_SIZE = "cpu_cache_size"

    private const val KEY_KEEP_ALIVE_TIME = "keep_alive_time"

    private const val KEY_TRACE = "trace"

    private const val KEY_CPU_P = "cpu_priority"

    private const val KEY_IO_P = "io_priority"

    private const val KEY_STRATEGY = "strategy"

    /**
     * The same name is used for both the SharedPreferences file and the Apollo toggle.
     */
    const val SP_CONFIG_NAME = "the_one_executors_config"

    /**
     * When nothing has been saved yet, each getter's fallback applies, which produces the same
     * values as defaultConfig. A key stored with a different type makes the getter throw, and that
     * exception is logged before the defaults are returned.
     */
    fun readFromSp(context: Context): ExecutorConfig {
        return try {
            val config = context.getSharedPreferences(SP_CONFIG_NAME, Context.MODE_PRIVATE).run {
                val cpuCoreOpt = getInt(KEY_CPU_CORE_OPT, -1)
                val ioMaxSize = getInt(KEY_IO_MAX_SIZE, 128)
                val cpuCacheSize = getInt(KEY_CPU_CACHE_SIZE, 128)
                val keepAliveTime = getLong(KEY_KEEP_ALIVE_TIME, 15000L)
                val trace = getBoolean(KEY_TRACE, false)
                val cpuPriority = getInt(KEY_CPU_P, -1)
                val ioPriority = getInt(KEY_IO_P, -1)
                val strategy = getInt(KEY_STRATEGY, -1)
                ExecutorConfig(cpuCoreOpt, ioMaxSize, cpuCacheSize, keepAliveTime, trace, cpuPriority, ioPriority, strategy)
            }
            ExecutorLogger.info("readFromSp: $config")
            config
        } catch (e: Exception) {
            ExecutorLogger.error("getConfigSP failed ${e.message}")
            defaultConfig()
        }
    }

    /**
     * Reads the experiment under camel-case names such as ioMaxSize, while the preference file
     * uses keys such as io_max_size. Only cpuCoreOpt, trace and strategy share a key, and saveToSp
     * maps between the two sets. A disallowed toggle returns the defaults without logging
     * anything.
     */
    fun readFromApollo(): ExecutorConfig {
        return try {
            val toggle = Apollo.getToggle(SP_CONFIG_NAME)
            if (toggle.allow()) {
                val experiment = toggle.experiment
                val cpuCoreOpt = experiment.getParam(KEY_CPU_CORE_OPT, -1)
                val ioMaxSize = experiment.getParam("ioMaxSize", 128)
                val cpuCacheSize = experiment.getParam("cpuCacheSize", 128)
                val keepAliveTime = experiment.getParam("keepAliveTime", 15000L)
                // trace is stored as an int flag; a missing or non-zero value enables it
                val trace = experiment.getParam(KEY_TRACE, 0) != 0
                val cpuPriority = experiment.getParam("cpuPriority", -1)
                val ioPriority = experiment.getParam("ioPriority", -1)
                val strategy = experiment.getParam("strategy", -1)
                ExecutorConfig(cpuCoreOpt, ioMaxSize, cpuCacheSize, keepAliveTime, trace, cpuPriority, ioPriority, strategy)
            } else {
                defaultConfig()
            }
        } catch (e: Exception) {
            ExecutorLogger.error("Apollo getConfig error: ${e.message}")
            defaultConfig()
        }
    }

    /**
     * Stores whatever readFromApollo returns, including the defaults when the toggle is off or
     * throws, and this overwrites earlier saved values. apply updates the in-memory preferences at
     * once and writes them to disk in the background.
     */
    fun saveToSp(context: Context) {
        val config = readFromApollo()
        ExecutorLogger.info("save to sp : $config")
        context.getSharedPreferences(SP_CONFIG_NAME, Context.MODE_PRIVATE).edit().run {
            putInt(KEY_CPU_CORE_OPT, config.cpuCoreOpt)
            putInt(KEY_IO_MAX_SIZE, config.ioMaxSize)
            putInt(KEY_CPU_CACHE_SIZE, config.cpuCacheSize)
            putLong(KEY_KEEP_ALIVE_TIME, config.keepAliveTime)
            putBoolean(KEY_TRACE, config.trace)
            putInt(KEY_CPU_P, config.cpuPriority)
            putInt(KEY_IO_P, config.ioPriority)
            putInt(KEY_STRATEGY, config.strategy)
            apply()
        }
    }

    /**
     * The arguments follow the same positional order as the ExecutorConfig constructor calls
     * above: cpuCoreOpt, ioMaxSize, cpuCacheSize, keepAliveTime, trace, cpuPriority, ioPriority,
     * strategy.
     */
    fun defaultConfig(): ExecutorConfig {
        return ExecutorConfig(
            -1,
            128,
            128,
            15000L,
            false,
            -1,
            -1,
            -1
        )
    }
}
