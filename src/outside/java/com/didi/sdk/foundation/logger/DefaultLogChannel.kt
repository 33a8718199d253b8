/*
 * Maps the one- and two-argument LogChannel methods onto SlaveLogger's three-argument (tag,
 * message, throwable) methods, adding no filtering, formatting or state of its own. Each level
 * comes in three forms: a plain call logs under DEFAULT with no throwable, a Tagged call keeps the
 * caller's tag with no throwable, and a Throwable call keeps the throwable under DEFAULT. No
 * method takes both a caller tag and a throwable. For example, logWarn("x") becomes
 * logWarn("default", "x", null), and logWarnTagged("net", "x") becomes logWarn("net", "x", null).
 */
package com.didi.sdk.foundation.logger

import androidx.annotation.RestrictTo

/**
 * Forwards every [LogChannel] call to [SlaveLogger], using the "default" tag when no tag is given.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
class DefaultLogChannel : SlaveLogger(), LogChannel {

    /**
     * The tag is forwarded unchanged, so a null tag reaches SlaveLogger as null and is not
     * replaced by DEFAULT.
     */
    override fun logDebugTagged(tag: String?, msg: String?) {
        // The short overrides here share names with the three-argument methods, so overload
        // resolution picks the parent method by argument count, and super binds the call to
        // SlaveLogger's own implementation.
        super.logDebug(tag, msg, null)
    }

    /**
     * Plain form: the tag is fixed to DEFAULT and the throwable to null, so logAssert("boom")
     * arrives as logAssert("default", "boom", null).
     */
    override fun logAssert(msg: String?) {
        super.logAssert(DEFAULT, msg, null)
    }

    override fun logDebug(msg: String?) {
        super.logDebug(DEFAULT, msg, null)
    }

    override fun logNoticeTagged(tag: String?, msg: String?) {
        super.logNotice(tag, msg, null)
    }

    /**
     * Throwable form: the exception is passed through while the tag stays DEFAULT. An error tied
     * to a specific tag cannot go through this interface with its exception attached.
     */
    override fun logErrorThrowable(msg: String?, throwable: Throwable?) {
        super.logError(DEFAULT, msg, throwable)
    }

    override fun logVerbose(msg: String?) {
        super.logVerbose(DEFAULT, msg, null)
    }

    override fun logWarn(msg: String?) {
        super.logWarn(DEFAULT, msg, null)
    }

    override fun logFatal(msg: String?) {
        super.logFatal(DEFAULT, msg, null)
    }

    /**
     * Print follows the same three-form pattern as the other levels, with the throwable kept and
     * the tag fixed to DEFAULT.
     */
    override fun logPrintThrowable(msg: String?, throwable: Throwable?) {
        super.logPrint(DEFAULT, msg, throwable)
    }

    override fun logErrorTagged(tag: String?, msg: String?) {
        super.logError(tag, msg, null)
    }

    override fun logAssertTagged(tag: String?, msg: String?) {
        super.logAssert(tag, msg, null)
    }

    override fun logAssertThrowable(msg: String?, throwable: Throwable?) {
        super.logAssert(DEFAULT, msg, throwable)
    }

    override fun logTrace(msg: String?) {
        super.logTrace(DEFAULT, msg, null)
    }

    /**
     * Like the other Tagged forms, this one always sends a null throwable, even if the caller
     * holds one.
     */
    override fun logTraceTagged(tag: String?, msg: String?) {
        super.logTrace(tag, msg, null)
    }

    override fun logInfo(msg: String?) {
        super.logInfo(DEFAULT, msg, null)
    }

    override fun logFine(msg: String?) {
        super.logFine(DEFAULT, msg, null)
    }

    override fun logAlertTagged(tag: String?, msg: String?) {
        super.logAlert(tag, msg, null)
    }

    override fun logFatalThrowable(msg: String?, throwable: Throwable?) {
        super.logFatal(DEFAULT, msg, throwable)
    }

    override fun logFiner(msg: String?) {
        super.logFiner(DEFAULT, msg, null)
    }

    override fun logSevereThrowable(msg: String?, throwable: Throwable?) {
        super.logSevere(DEFAULT, msg, throwable)
    }

    override fun logError(msg: String?) {
        super.logError(DEFAULT, msg, null)
    }

    /**
     * Log is treated as one more level name; its plain form gets DEFAULT like the others.
     */
    override fun logLog(msg: String?) {
        super.logLog(DEFAULT, msg, null)
    }

    override fun logLogTagged(tag: String?, msg: String?) {
        super.logLog(tag, msg, null)
    }

    override fun logPrintTagged(tag: String?, msg: String?) {
        super.logPrint(tag, msg, null)
    }

    override fun logFinerTagged(tag: String?, msg: String?) {
        super.logFiner(tag, msg, null)
    }

    /**
     * logVerboseThrowable("x", e) arrives as logVerbose("default", "x", e).
     */
    override fun logVerboseThrowable(msg: String?, throwable: Throwable?) {
        super.logVerbose(DEFAULT, msg, throwable)
    }

    override fun logNoticeThrowable(msg: String?, throwable: Throwable?) {
        super.logNotice(DEFAULT, msg, throwable)
    }

    override fun logSevere(msg: String?) {
        super.logSevere(DEFAULT, msg, null)
    }

    override fun logFatalTagged(tag: String?, msg: String?) {
        super.logFatal(tag, msg, null)
    }

    override fun logConfig(msg: String?) {
        super.logConfig(DEFAULT, msg, null)
    }

    override fun logNotice(msg: String?) {
        super.logNotice(DEFAULT, msg, null)
    }

    override fun logWarnThrowable(msg: String?, throwable: Throwable?) {
        super.logWarn(DEFAULT, msg, throwable)
    }

    override fun logAlertThrowable(msg: String?, throwable: Throwable?) {
        super.logAlert(DEFAULT, msg, throwable)
    }

    override fun logEmergency(msg: String?) {
        super.logEmergency(DEFAULT, msg, null)
    }

    override fun logAlert(msg: String?) {
        super.logAlert(DEFAULT, msg, null)
    }

    override fun logConfigTagged(tag: String?, msg: String?) {
        super.logConfig(tag, msg, null)
    }

    override fun logSevereTagged(tag: String?, msg: String?) {
        super.logSevere(tag, msg, null)
    }

    override fun logEmergencyTagged(tag: String?, msg: String?) {
        super.logEmergency(tag, msg, null)
    }

    override fun logFineThrowable(msg: String?, throwable: Throwable?) {
        super.logFine(DEFAULT, msg, throwable)
    }
    
    /**
     * The throwable may be null, and it is passed on unchecked, so this call then behaves like
     * logTrace(msg).
     */
    override fun logTraceThrowable(msg: String?, throwable: Throwable?) {
        super.logTrace(DEFAULT, msg, throwable)
    }

    override fun logFineTagged(tag: String?, msg: String?) {
        super.logFine(tag, msg, null)
    }

    override fun logEmergencyThrowable(msg: String?, throwable: Throwable?) {
        super.logEmergency(DEFAULT, msg, throwable)
    }

    override fun logCritical(msg: String?) {
        super.logCritical(DEFAULT, msg, null)
    }

    override fun logInfoThrowable(msg: String?, throwable: Throwable?) {
        super.logInfo(DEFAULT, msg, throwable)
    }

    override fun logPrint(msg: String?) {
        super.logPrint(DEFAULT, msg, null)
    }

    override fun logLogThrowable(msg: String?, throwable: Throwable?) {
        super.logLog(DEFAULT, msg, throwable)
    }

    /**
     * Critical is forwarded to SlaveLogger's logCritical and is not merged into Fatal or Severe.
     */
    override fun logCriticalThrowable(msg: String?, throwable: Throwable?) {
        super.logCritical(DEFAULT, msg, throwable)
    }

    override fun logFinerThrowable(msg: String?, throwable: Throwable?) {
        super.logFiner(DEFAULT, msg, throwable)
    }

    override fun logInfoTagged(tag: String?, msg: String?) {
        super.logInfo(tag, msg, null)
    }

    override fun logCriticalTagged(tag: String?, msg: String?) {
        super.logCritical(tag, msg, null)
    }

    override fun logDebugThrowable(msg: String?, throwable: Throwable?) {
        super.logDebug(DEFAULT, msg, throwable)
    }

    override fun logVerboseTagged(tag: String?, msg: String?) {
        super.logVerbose(tag, msg, null)
    }

    override fun logWarnTagged(tag: String?, msg: String?) {
        super.logWarn(tag, msg, null)
    }
    
    /**
     * DEFAULT is public, so callers outside the class can match or reuse the fallback tag.
     */
    companion object {
        /**
         * As a const val, its value is inlined into compiled callers, so changing it takes effect
         * there only after they are recompiled.
         */
        const val DEFAULT = "default"
    }

    /**
     * This override sits after the companion object; member order has no effect on dispatch.
     */
    override fun logConfigThrowable(msg: String?, throwable: Throwable?) {
        super.logConfig(DEFAULT, msg, throwable)
    }
}
