/*
 * Adapts a Kotlin no-argument lambda into a Runnable that calls it.
 */
package com.didiglobal.teemo

internal class Function0Runnable(val block: () -> Unit) : Runnable {
    override fun run() {
        block()
    }
}
