/*
 * Closes a nullable Closeable, swallowing any Throwable, and returns it.
 */
package com.didi.sdk.tools.utils

import java.io.Closeable

fun Closeable?.closeQuietly() = apply {
    try {
        this?.close()
    } catch (ignore: Throwable) {

    }
}
