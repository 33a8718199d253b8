/*
 * Creates named key-value storage backed by MMKV or SharedPreferences, chosen from one config
 * shared through the companion. Either initialize or the first createStorage call sets that config
 * and initializes MMKV, and later initialize calls are ignored. By default MMKV is used unless
 * MMKV is reported unsafe and the device runs API level Q or R.
 */
package quavara

import android.os.Build
import com.didi.sdk.business.api.ApiConfig
import com.didi.sdk.business.api.AppEnvironment
import com.didi.sdk.business.api.BusinessApiProvider
import com.didi.sdk.business.api.QuavaRa
import com.didi.sdk.foundation.storage.core.impl.MmkvStorage
import com.didi.sdk.foundation.storage.core.impl.SharedPreferencesStorage
import com.tencent.mmkv.MMKV
import storageutil.DiLog
import storageutil.MmkvCompat

/**
 * A factory class for creating storage of different types.
 */
internal class QuavaRaFactory : StorageFactory {

    companion object {
        private const val TAG = "QuavaRaFactory"

        /**
         * Reading this before initialize throws, so createStorage runs ensureInit before touching
         * it.
         */
        lateinit var config: ApiConfig

        /**
         * Volatile lets the unlocked check in ensureInit see the flag written under the lock in
         * initialize.
         */
        @Volatile
        private var mInit = false

        @JvmStatic
        fun createDefaultConfig(): ApiConfig {
            val app = BusinessApiProvider.getInstance().getApp()
            val isDebug = AppEnvironment.getInstance().isDebuggable
            // type: 1 SP, 2 MMKV
            val type = if (MmkvCompat.isMmkvSafe() ||
                (Build.VERSION.SDK_INT != Build.VERSION_CODES.Q &&
                        Build.VERSION.SDK_INT != Build.VERSION_CODES.R)) 2 else 1
            return ApiConfig(app, isDebug, type, true)
        }

        @JvmStatic
        @Synchronized
        fun initialize(newConfig: ApiConfig) {
            // Only the first config applies, and a later one with another storage type is silently
            // dropped.
            if (!mInit) {
                config = newConfig
                MMKV.initialize(newConfig.application.applicationContext)
                // Set only after MMKV.initialize returns, so a throw there leaves the flag false
                // for a retry.
                mInit = true
            }
        }

        // Falls back to the default config when nothing has been set up yet.
        private fun ensureInit() {
            // Two threads can both build a default config here, but synchronized initialize keeps
            // only the first.
            if (!mInit) {
                initialize(createDefaultConfig())
            }
        }
    }

    /**
     * Create key-value storage of the given name; [systemLog] is passed on to the storage and the creation log.
     */
    override fun createStorage(name: String, systemLog: Boolean): QuavaRa.Storage {
        var quavaRa: QuavaRa.Storage
        with(Companion) {
            ensureInit()
        }
        // Any storageType other than 2 falls through to SharedPreferences.
        if (Companion.config.storageType == 2) {
            quavaRa = MmkvStorage(name, Companion.config.application.applicationContext, systemLog)
            DiLog.logger.log(TAG, "create MmkvStorage: $name", systemLog)
        } else {
            quavaRa =
                SharedPreferencesStorage(name, Companion.config.application.applicationContext, Companion.config.isDebug, systemLog)
            DiLog.logger.log(TAG, "create SharedPreferencesStorage: $name", systemLog)
        }
        return quavaRa
    }

    override fun createStorage(name: String): QuavaRa.Storage {
        // Defaults to not logging to the system log.
        return createStorage(name, false)
    }
}
