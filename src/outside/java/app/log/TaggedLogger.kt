/*
 * Implements Logger2 by forwarding each level to app.poi's Log under one tag, built in init as a
 * fixed prefix plus the constructor's tag. Exception variants append the exception's string form,
 * and the formatted variants fill "{}" placeholders by plain string replacement.
 */
package app.log

import app.poi.Log
import java.util.Date

public class TaggedLogger(tag: String) : Logger2 {
    /**
     * Public and mutable, so reassigning it changes the tag for all later calls.
     */
    @JvmField
    public var prefix: String

    init {
        this.prefix = "视频缓存-$tag"
    }

    override fun debug(msg: String) {
        Log.d(prefix, msg)
    }

    override fun error(msg: String) {
        Log.e(prefix, msg)
    }

    override fun info(msg: String) {
        Log.i(prefix, msg)
    }

    override fun logException(msg: String, e: Exception) {
        // Logged at warn level, unlike the error variants below.
        Log.w(prefix, "$msg Exception:$e")
    }

    override fun warn(msg: String) {
        Log.w(prefix, msg)
    }

    // Fills the "{}" placeholders in msg with the given value.
    override fun warnFormatted(msg: String, add: String) {
        // Every occurrence is replaced, so "a {} b {}" with "x" logs "a x b x".
        val replace = msg.replace("{}", add)
        Log.w(prefix, replace)
    }

    override fun errorThrowable(msg: String, e: Throwable) {
        Log.e(prefix, "$msg Throwable:$e")
    }

    override fun errorException(msg: String, e: Exception) {
        Log.e(prefix, "$msg Exception:$e")
    }

    // The first "{}" takes the date, the remaining ones take the path.
    override fun warnWithDate(msg: String, date: Date, path: String) {
        // "at {} in {}" becomes "at <Date.toString()> in <path>".
        val replace = msg.replaceFirst("{}", date.toString())
        Log.w(prefix, replace.replace("{}", path))
    }

    public companion object Factory {
        @JvmStatic
        public fun create(tag: String): TaggedLogger = TaggedLogger(tag)
    }
}
