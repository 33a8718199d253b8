/*
 * Returns the handler's isActive result when invoked, typed as Any to callers.
 */
package com.peltelin.driver.home

internal class IsRequestLocInfo(
    private val handler: HomeRepository.RequestHandler
) : () -> Any {
    override fun invoke(): Boolean = isRequestLocInfo()

    fun isRequestLocInfo(): Boolean = handler.isActive()
}
