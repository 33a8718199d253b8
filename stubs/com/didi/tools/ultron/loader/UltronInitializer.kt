package com.didi.tools.ultron.loader

import android.content.Context
import ultronlog.UltronLogger
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Stands in for the native-library loader: init keeps the config, logs through its logger and
 * reports that it is done; no native library is loaded.
 */
object UltronInitializer {
    data class Config(val logger: UltronLogger?, val tracker: EventTracker?, val featureToggle: FeatureToggle?)

    private val listeners = CopyOnWriteArrayList<InitListener>()

    @Volatile
    var config: Config? = null
        private set

    fun initSync(context: Context, config: Config, callback: (() -> Unit)?) {
        this.config = config
        config.logger?.info("Ultron", "init done for ${context.packageName}")
        callback?.invoke()
    }

    fun initAsync(context: Context, config: Config, callback: (() -> Unit)?) {
        Thread { initSync(context, config, callback) }.start()
    }

    fun addInitListener(listener: InitListener) {
        listeners.add(listener)
    }

    fun removeInitListener(listener: InitListener) {
        listeners.remove(listener)
    }
}
