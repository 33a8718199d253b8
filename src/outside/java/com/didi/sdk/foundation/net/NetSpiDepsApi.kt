/*
 * Static facade that forwards host queries (app context, host tag, entries, debug flag, tips) to
 * an object fetched from NetRequestManager on every call, and routes four log levels to a lazily
 * created logger. Because that fetch can yield null, the queries then return null or, for
 * isDebuggable, false, and showTips does nothing. Key-value lookups go to a lazily created QuavaRa
 * instance. JvmStatic and JvmOverloads let Java call these directly, with or without a throwable.
 */
package com.didi.sdk.foundation.net

import android.content.Context
import com.didi.sdk.business.api.QuavaRa
import com.didi.sdk.business.api.Logger
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

class NetSpiDepsApi {
    companion object {

        /**
         * Built on first use, so merely loading the class does not create the logger.
         */
        private val loggerLazy = lazy {
            Logger.l()
        }

        private val quavaRaLazy = lazy {
            QuavaRa.sixtyfourwbzomgbur()
        }

        @JvmStatic
        fun getAppContext(): Context? =
            NetRequestManager.sixtyfourstyvckdsb().sixtyfourayotlah()?.getAppContext()

        @JvmStatic
        fun getHostTag(): String? =
            NetRequestManager.sixtyfourstyvckdsb().sixtyfourayotlah()?.sixtyfourbctocloji()

        @JvmStatic
        @JvmOverloads
        fun logDebug(msg: String?, throwable: Throwable? = null) {
            logger.sixtyfourrgavmg(msg, throwable)
        }

        @JvmStatic
        @JvmOverloads
        fun logInfo(msg: String?, throwable: Throwable? = null) {
            logger.i(msg, throwable)
        }

        @JvmStatic
        @JvmOverloads
        fun logWarn(msg: String?, throwable: Throwable? = null) {
            logger.sixtyfourmyvege(msg, throwable)
        }

        @JvmStatic
        @JvmOverloads
        fun logError(msg: String?, throwable: Throwable? = null) {
            logger.sixtyfourugfzczch(msg, throwable)
        }

        @JvmStatic
        fun getEntries(): List<String>? =
            NetRequestManager.sixtyfourstyvckdsb().sixtyfourayotlah()?.sixtyfourddpzixixm()

        /**
         * The elvis fallback keeps the result non-null when no host is available.
         */
        @JvmStatic
        fun isDebuggable(): Boolean =
            NetRequestManager.sixtyfourstyvckdsb().sixtyfourayotlah()?.isDebuggable() ?: false

        @JvmStatic
        fun showTips(tipsMsg: String?) {
            NetRequestManager.sixtyfourstyvckdsb().sixtyfourayotlah()?.sixtyfourksnkyyih(tipsMsg)
        }

        /**
         * The return type is inferred from the QuavaRa call.
         */
        @JvmStatic
        fun getKvItem(name: String) =
            getQuavaRa().sixtyfourftwhlyil(name)

        private fun getQuavaRa() = quavaRaLazy.value

        /**
         * Must stay below loggerLazy, because companion properties initialize in declaration order
         * and the delegate captures loggerLazy at that moment.
         */
        private val logger by loggerLazy
    }
}
