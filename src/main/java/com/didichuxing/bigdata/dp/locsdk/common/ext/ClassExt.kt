/*
 * Checks whether this string names a loadable class through Class.forName.
 */
package com.didichuxing.bigdata.dp.locsdk.common.ext

fun String.isClassExists(): Boolean {
    try {
        Class.forName(this)
        return true
    } catch (e: ClassNotFoundException) {
        return false
    }
}
