/*
 * Builds the default collaborators that UltronInitializer needs and starts its initialization. The
 * defaults are an Omega event tracker, an Apollo-backed feature toggle and a logger adapter.
 * initInternal merges these defaults into any caller config, filling only the missing fields. It
 * then picks sync or async init from both the caller's flag and the async-cache check. Each call
 * overwrites the two shared flags, and @Synchronized makes concurrent calls run one at a time. The
 * listener methods pass straight through to UltronInitializer.
 */
package ultron.runtime

import android.content.Context

import com.didi.sdk.logging.LoggerFactory
import com.didi.tools.ultron.loader.EventTracker
import com.didi.tools.ultron.loader.FeatureToggle
import com.didi.tools.ultron.loader.InitListener
import com.didi.tools.ultron.loader.UltronInitializer
import com.didichuxing.apollo.sdk.Apollo
import com.didichuxing.apollo.sdk.IToggle
import com.didichuxing.omega.sdk.Omega

import ultronlog.UltronLogger

object UltronManager {

    /**
     * Recomputed on every initInternal call, and async init happens only when this and isAsyncInit
     * are both true.
     */
    var enableAsync = false
    /**
     * Stores the caller's request exactly as given, even when init falls back to sync because
     * async cache is unavailable.
     */
    var initAsyncParame = false

    @Synchronized
    @JvmStatic
    @JvmOverloads
    fun initInternal(context: Context, config: UltronInitializer.Config? = null, isAsyncInit: Boolean = false, initFinishedCallback: (() -> Unit)? = null) {
        // The cost logged at the end covers only time spent on the calling thread, so work that
        // initAsync hands off is not counted.
        val st = System.currentTimeMillis()
        //判断启用iothread优化
        enableAsync = AsyncCacheChecker.isAsyncCacheAvailable(context)
        initAsyncParame = isAsyncInit
        //埋点打点
        val tracker = object : EventTracker {
            override fun track(key: String, info: Map<String, Any>) {
                Omega.trackEvent(key, info)
            }
        }
        //特性相关
        val feature = object : FeatureToggle {
            override fun isEnabled(key: String): Boolean {
                // The toggle is read again on every isEnabled call, so later Apollo changes affect
                // later checks.
                val toggle: IToggle = Apollo.getToggle("app_ultron_so", true)
                if (toggle.allow()) {
                    // A missing param defaults to 1 and counts as enabled, while an explicit 0
                    // disables that key. If the toggle is not allowed, every key is disabled.
                    return toggle.experiment.getParam<Int?>(key, 1) == 1
                }
                return false
            }
        }
        //业务日志集成
        val ultronLog: UltronLogger = object : UltronLogger(android.util.Log.DEBUG) {

            // All overrides drop the tag argument and write through this single logger.
            val logi = LoggerFactory.getLogger("Ultron", "ultron")

            // Only the first throwable is kept; for example, msg "load" with two exceptions
            // becomes "load error:" followed by the first exception's stack trace.
            private fun formatThrowable(throwable: Array<out Throwable>, message: String): String {
                return if (throwable.isNotEmpty()) {
                    "$message error:${android.util.Log.getStackTraceString(throwable.first())}"
                } else {
                    message
                }
            }

            override fun error(tag: String, msg: String, vararg throwables: Throwable) {
                logi.error(formatThrowable(throwables, msg))
            }

            override fun debug(tag: String, msg: String, vararg throwables: Throwable) {
                logi.debug(formatThrowable(throwables, msg))
            }

            override fun warn(tag: String, msg: String, vararg throwables: Throwable) {
                logi.warn(formatThrowable(throwables, msg))
            }

            override fun info(tag: String, msg: String, vararg throwables: Throwable) {
                logi.info(formatThrowable(throwables, msg))
            }

            // Verbose messages go to debug level, since the adapter uses no separate verbose
            // level.
            override fun verbose(tag: String, msg: String, vararg throwables: Throwable) {
                logi.debug(formatThrowable(throwables, msg))
            }
        }
        val ultronConfig: UltronInitializer.Config
        if (config == null) {
            ultronConfig = UltronInitializer.Config(ultronLog, tracker, feature)
        } else {
            // Caller-supplied non-null fields win, and only null ones are replaced by the defaults
            // built above.
            ultronConfig = config.copy(
                    config.logger ?: ultronLog,
                    config.tracker ?: tracker,
                    config.featureToggle ?: feature)
        }

        ultronLog.info("{ultron_opt_IOThread}", "enableAsyncCache is $enableAsync")
        // For example, isAsyncInit=true with enableAsync=false still takes initSync here.
        if (!isAsyncInit || !enableAsync) {
            UltronInitializer.initSync(context, ultronConfig, initFinishedCallback)
        } else {
            UltronInitializer.initAsync(context, ultronConfig, initFinishedCallback)
        }
        ultronLog.info("{ultron_opt_IOThread}", "ultron init UI_Thread cost: ${(System.currentTimeMillis() - st)} ms")
    }

    /**
     * Unlike initInternal, this is not synchronized.
     */
    fun addListener(listener: InitListener) {
        UltronInitializer.addInitListener(listener)
    }

    fun removeListener(listener: InitListener) {
        UltronInitializer.removeInitListener(listener)
    }
}
