/*
 * Central logging point for package downloads. log forwards to whatever Logger is installed, and
 * logEvent sends the message as a "log" entry through LogEvent.EventBuilder. Until installLogger
 * runs, logger is null and log calls are dropped.
 */
package app.downloadlog

import com.didichuxing.pkg.download.debug.DebugProperties
import com.didichuxing.pkg.download.log.Logger

/**
 *  log for package download behavior
 *
 */
object DownloadLog {

    const val TAG = "PkgDowloadLog"

    var logger : Logger? = null

    /**
     * 提供自定义的 Log 打印方法
     * @param logger
     */
    fun installLogger(logger: Logger?) {
        // Passing null installs DefaultLogger, so after any call to this method the logger is
        // non-null.
        this.logger = logger ?: DefaultLogger()
    }

    fun logEvent(msg: String) {
        LogEvent.EventBuilder(2).put("log", msg).send()
    }

    fun log(msg: String, throwable: Throwable? = null) {
        logger?.log(msg, throwable)
    }

    private class DefaultLogger: Logger {
        override fun log(msg: String, throwable: Throwable?) {
            if (throwable != null) {
                DebugProperties.isApkInDebug()
            } else {
                DebugProperties.isApkInDebug()
            }
        }
    }


}
