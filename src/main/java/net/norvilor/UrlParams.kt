/*
 * Splits a URL query into parallel strings of decoded keys and decoded values.
 */
package net.norvilor

import android.text.TextUtils
import java.net.URLDecoder

/**
 * URL 参数拆分
 */
fun splitQuery(url: String): Array<String> {
    val results = Array(2) { "" }
    // An empty URL returns two empty strings, while a URL with no usable query returns '&' for
    // each.
    if (TextUtils.isEmpty(url)) {
        return results
    }
    // Both builders start with '&' and every kept entry is followed by '&', so 'a.com?x=1&y=2'
    // yields '&x&y&' and '&1&2&'.
    val param = StringBuilder("&")
    val paramValue = StringBuilder("&")
    val indexA = url.indexOf("?")
    if (indexA >= 0 && url.length > indexA + 1) {
        val params = url.substring(indexA + 1).split("&".toRegex()).toTypedArray()
        for (tmp in params) {
            val index = tmp.indexOf("=")
            // Pieces without '=' or with nothing after it are skipped; only the first '=' splits,
            // so a value may contain more.
            if (index < 0 || tmp.length <= index + 1) {
                continue
            }
            // A pair is kept only when both halves decode to non-empty text, so keys and values
            // stay in step.
            runCatching {
                var key = tmp.substring(0, index)
                key = URLDecoder.decode(key, "UTF-8")
                var value = tmp.substring(index + 1)
                value = URLDecoder.decode(value, "UTF-8")
                if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                    param.append(key).append("&")
                    paramValue.append(value).append("&")
                }
            }
        }
    }
    results[0] = param.toString()
    results[1] = paramValue.toString()
    return results
}
