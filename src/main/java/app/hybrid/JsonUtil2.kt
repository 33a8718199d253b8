/*
 * Static JSON helpers: one turns a nullable object into its text form. The other builds a new
 * object holding every key of the source plus one extra pair, without changing the source.
 */
package app.hybrid

import org.json.JSONObject

class JsonUtil2 {
    companion object{
        @JvmStatic
        fun toJsonString( json: JSONObject?): String? {
            return json?.toString()
        }

        @JvmStatic
        fun addExtra(src: JSONObject?,  extras: Pair<String, Any?> ): JSONObject? {
            // Any exception while copying or adding, such as a non-finite number value, yields
            // null instead of being thrown.
            return runCatching {
                val json = JSONObject()
                src?.keys()?.let {
                    var nextKey: String
                    while (it.hasNext()) {
                        nextKey = it.next()
                        json.put(nextKey, src.opt(nextKey))
                    }
                }
                // Put after the copy, so it replaces a same-named key taken from src.
                json.put(extras.first, extras.second)
                json
            }.getOrNull()
        }
    }
}
