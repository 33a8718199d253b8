/*
 * Holds one process-wide key-value map reached through instance(); a value lives until it is
 * replaced or removed by a null put.
 */
package com.didi.sdk.tools.utils

import java.util.concurrent.ConcurrentHashMap

/** In-memory values kept for the life of the process. */
class CacheStore private constructor() {
    private val values = ConcurrentHashMap<String, Any>()

    fun get(key: String): Any? = values[key]

    fun put(key: String, value: Any?) {
        // ConcurrentHashMap refuses null values, so a null put removes the key instead; get then
        // returns null, just as for a key never set.
        if (value == null) values.remove(key) else values[key] = value
    }

    companion object {
        private val instance = CacheStore()

        @JvmStatic
        fun instance() = instance
    }
}
