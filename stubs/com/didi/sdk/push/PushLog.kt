// Stands in for the push SDK's log level switch.
package com.didi.sdk.push

object PushLog {
    @JvmStatic
    var level = 8
        private set

    @JvmStatic
    fun setLevel(level: Int) {
        this.level = level
    }
}
