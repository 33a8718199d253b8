/*
 * Logging entry point that exposes one shared LogChannel and passes every call, unchanged, to a
 * wrapped channel. The single instance is built lazily through a private holder object and reached
 * with getInstance, because the constructor is private. The slave defaults to a new
 * DefaultLogChannel. Configuration travels the same way as log calls, except that setConfigChecked
 * first rejects a config whose context is null. No method here filters, formats or buffers; level
 * handling, output and flushing all happen in the slave.
 */
package com.didi.sdk.foundation.logger

import com.didi.sdk.business.api.LogConfig
import java.util.Objects

/**
 * 日志组件
 */
internal class LogFacade private constructor(private val slave: LogChannel = DefaultLogChannel()) :
    LogChannel {
    /**
     * Accessor for the process-wide instance. The instance lives in Holder rather than here, so it
     * is built only when first requested.
     */
    companion object {
        /**
         * Makes getInstance a static method on the class, so Java callers can write
         * LogFacade.getInstance() instead of going through Companion.
         */
        @JvmStatic
        fun getInstance(): LogFacade {
            // The first read of Holder.INSTANCE runs the Holder initializer. The JVM runs it once,
            // so concurrent first calls still get the same LogFacade.
            return Holder.INSTANCE
        }
    }

    /**
     * Forwards to the slave only; any pending output and how it is written are decided there.
     */
    override fun flush() {
        slave.flush()
    }

    /**
     * Unchecked path: the config reaches the slave even when its context is null. Use
     * setConfigChecked when that case must be rejected.
     */
    override fun setConfig(config: LogConfig) {
        slave.setConfig(config)
    }

    /**
     * From here on, each override passes its arguments to the slave method of the same name
     * without inspecting them. Null messages, tags and throwables therefore reach the slave
     * exactly as given.
     */
    override fun logErrorThrowable(err: String?, tr: Throwable?) {
        slave.logErrorThrowable(err, tr)
    }

    override fun logMessage2(message: String?) {
        slave.logMessage2(message)
    }

    /**
     * The numbered tagged-throwable variants share one signature (tag, message, throwable) and
     * differ only in which slave method they reach. A new variant must be declared on LogChannel
     * and forwarded here in the same way.
     */
    override fun logTaggedThrowable13(tag: String?, err: String?, tr: Throwable?) {
        slave.logTaggedThrowable13(tag, err, tr)
    }

    override fun logTaggedThrowable15(tag: String?, err: String?, tr: Throwable?) {
        slave.logTaggedThrowable15(tag, err, tr)
    }

    override fun logFinerTagged(tag: String?, err: String?) {
        slave.logFinerTagged(tag, err)
    }

    override fun logTaggedThrowable9(tag: String?, err: String?, tr: Throwable?) {
        slave.logTaggedThrowable9(tag, err, tr)
    }

    override fun logThrowable3(err: String?, tr: Throwable?) {
        slave.logThrowable3(err, tr)
    }

    override fun logFine(err: String?) {
        slave.logFine(err)
    }

    override fun logTaggedThrowable8(tag: String?, err: String?, tr: Throwable?) {
        slave.logTaggedThrowable8(tag, err, tr)
    }

    override fun logTagged2(tag: String?, err: String?) {
        slave.logTagged2(tag, err)
    }

    override fun logNoticeThrowable(err: String?, tr: Throwable?) {
        slave.logNoticeThrowable(err, tr)
    }

    override fun logTaggedThrowable10(tag: String?, err: String?, tr: Throwable?) {
        slave.logTaggedThrowable10(tag, err, tr)
    }

    override fun logPrintThrowable(err: String?, tr: Throwable?) {
        slave.logPrintThrowable(err, tr)
    }

    override fun logAlert(err: String?) {
        slave.logAlert(err)
    }

    override fun logDebugTagged(tag: String?, err: String?) {
        slave.logDebugTagged(tag, err)
    }

    override fun logTaggedThrowable14(tag: String?, err: String?, tr: Throwable?) {
        slave.logTaggedThrowable14(tag, err, tr)
    }

    /**
     * The message variants take a single nullable string and add nothing before delegating.
     */
    override fun logMessage1(message: String?) {
        slave.logMessage1(message)
    }

    override fun logDebugThrowable(err: String?, tr: Throwable?) {
        slave.logDebugThrowable(err, tr)
    }

    override fun logConfigThrowable(err: String?, tr: Throwable?) {
        slave.logConfigThrowable(err, tr)
    }

    override fun logConfig(err: String?) {
        slave.logConfig(err)
    }

    override fun logErrorTagged(tag: String?, err: String?) {
        slave.logErrorTagged(tag, err)
    }

    override fun logLogThrowable(err: String?, tr: Throwable?) {
        slave.logLogThrowable(err, tr)
    }

    override fun logTaggedThrowable1(tag: String?, err: String?, tr: Throwable?) {
        slave.logTaggedThrowable1(tag, err, tr)
    }

    override fun logSevere(err: String?) {
        slave.logSevere(err)
    }

    override fun logNotice(err: String?) {
        slave.logNotice(err)
    }

    override fun logMessage4(message: String?) {
        slave.logMessage4(message)
    }

    override fun logPrint(err: String?) {
        slave.logPrint(err)
    }

    override fun logSevereThrowable(err: String?, tr: Throwable?) {
        slave.logSevereThrowable(err, tr)
    }

    override fun logAssertThrowable(err: String?, tr: Throwable?) {
        slave.logAssertThrowable(err, tr)
    }

    override fun logTaggedThrowable5(tag: String?, err: String?, tr: Throwable?) {
        slave.logTaggedThrowable5(tag, err, tr)
    }

    override fun logTagged1(tag: String?, err: String?) {
        slave.logTagged1(tag, err)
    }

    override fun logTagged3(tag: String?, err: String?) {
        slave.logTagged3(tag, err)
    }

    override fun logThrowable1(err: String?, tr: Throwable?) {
        slave.logThrowable1(err, tr)
    }

    override fun logAssert(err: String?) {
        slave.logAssert(err)
    }

    override fun logTaggedThrowable12(tag: String?, err: String?, tr: Throwable?) {
        slave.logTaggedThrowable12(tag, err, tr)
    }

    override fun logDebug(err: String?) {
        slave.logDebug(err)
    }

    override fun logTaggedThrowable6(tag: String?, err: String?, tr: Throwable?) {
        slave.logTaggedThrowable6(tag, err, tr)
    }

    override fun logTaggedThrowable7(tag: String?, err: String?, tr: Throwable?) {
        slave.logTaggedThrowable7(tag, err, tr)
    }

    override fun logThrowable2(err: String?, tr: Throwable?) {
        slave.logThrowable2(err, tr)
    }

    override fun logMessage3(message: String?) {
        slave.logMessage3(message)
    }

    override fun logInfo(err: String?) {
        slave.logInfo(err)
    }

    override fun logWarnThrowable(err: String?, tr: Throwable?) {
        slave.logWarnThrowable(err, tr)
    }

    override fun logFatalThrowable(err: String?, tr: Throwable?) {
        slave.logFatalThrowable(err, tr)
    }

    override fun logEmergency(err: String?) {
        slave.logEmergency(err)
    }

    override fun logNoticeTagged(tag: String?, err: String?) {
        slave.logNoticeTagged(tag, err)
    }

    override fun logFatal(err: String?) {
        slave.logFatal(err)
    }

    override fun logAssertTagged(tag: String?, err: String?) {
        slave.logAssertTagged(tag, err)
    }

    override fun logEmergencyThrowable(err: String?, tr: Throwable?) {
        slave.logEmergencyThrowable(err, tr)
    }

    override fun logMessage5(message: String?) {
        slave.logMessage5(message)
    }

    override fun logTaggedThrowable2(tag: String?, err: String?, tr: Throwable?) {
        slave.logTaggedThrowable2(tag, err, tr)
    }

    override fun logTaggedThrowable17(tag: String?, err: String?, tr: Throwable?) {
        slave.logTaggedThrowable17(tag, err, tr)
    }

    override fun logAlertTagged(tag: String?, err: String?) {
        slave.logAlertTagged(tag, err)
    }

    override fun logInfoThrowable(err: String?, tr: Throwable?) {
        slave.logInfoThrowable(err, tr)
    }

    /**
     * The parameter is named message rather than err, but it is forwarded in the same position
     * that err takes in the other tagged methods.
     */
    override fun logWarnTagged(tag: String?, message: String?) {
        slave.logWarnTagged(tag, message)
    }

    override fun logTaggedThrowable16(tag: String?, err: String?, tr: Throwable?) {
        slave.logTaggedThrowable16(tag, err, tr)
    }

    override fun logLogTagged(tag: String?, err: String?) {
        slave.logLogTagged(tag, err)
    }

    override fun logFinerThrowable(err: String?, tr: Throwable?) {
        slave.logFinerThrowable(err, tr)
    }

    override fun logTaggedThrowable11(tag: String?, err: String?, tr: Throwable?) {
        slave.logTaggedThrowable11(tag, err, tr)
    }

    override fun logVerbose(err: String?) {
        slave.logVerbose(err)
    }

    override fun logVerboseThrowable(err: String?, tr: Throwable?) {
        slave.logVerboseThrowable(err, tr)
    }

    override fun logCriticalThrowable(err: String?, tr: Throwable?) {
        slave.logCriticalThrowable(err, tr)
    }

    override fun logWarn(err: String?) {
        slave.logWarn(err)
    }

    override fun logCriticalTagged(tag: String?, err: String?) {
        slave.logCriticalTagged(tag, err)
    }

    override fun logFineTagged(tag: String?, err: String?) {
        slave.logFineTagged(tag, err)
    }

    override fun logTaggedThrowable4(tag: String?, err: String?, tr: Throwable?) {
        slave.logTaggedThrowable4(tag, err, tr)
    }

    override fun logConfigTagged(tag: String?, err: String?) {
        slave.logConfigTagged(tag, err)
    }

    override fun logSevereTagged(tag: String?, err: String?) {
        slave.logSevereTagged(tag, err)
    }

    override fun logTaggedThrowable3(tag: String?, err: String?, tr: Throwable?) {
        slave.logTaggedThrowable3(tag, err, tr)
    }

    override fun logVerboseTagged(tag: String?, err: String?) {
        slave.logVerboseTagged(tag, err)
    }

    /**
     * Combines a tag and a throwable at the verbose level; the three arguments keep their order
     * when passed on.
     */
    override fun logVerboseTaggedThrowable(tag: String?, err: String?, tr: Throwable?) {
        slave.logVerboseTaggedThrowable(tag, err, tr)
    }

    override fun logFatalTagged(tag: String?, err: String?) {
        slave.logFatalTagged(tag, err)
    }

    override fun logEmergencyTagged(tag: String?, err: String?) {
        slave.logEmergencyTagged(tag, err)
    }

    /**
     * Holds the lazily created instance. A Kotlin object is initialized on first access, and that
     * access happens only inside getInstance, so the facade and its DefaultLogChannel are not
     * created until then.
     */
    private object Holder {
        /**
         * Uses the default constructor argument, so the shared facade always wraps a
         * DefaultLogChannel.
         */
        val INSTANCE = LogFacade()
    }

    /**
     * Checking version of setConfig, for callers that need a non-null context before the config
     * reaches the slave.
     */
    fun setConfigChecked(config: LogConfig) {
        // Throws NullPointerException with this message when config.context is null, so nothing is
        // forwarded in that case. A non-null context passes through untouched.
        Objects.requireNonNull(config.context, "The context of logger shouldn't be null.")
        // Reached only after the check succeeds; it delegates to the slave through this class's
        // own setConfig override.
        setConfig(config)
    }
}
