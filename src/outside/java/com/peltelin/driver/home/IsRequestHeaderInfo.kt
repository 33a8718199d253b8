/*
 * Reports whether the handler is active, through a function typed to return Any.
 */
package com.peltelin.driver.home

internal class IsRequestHeaderInfo(
    private val handler: HomeRepository.RequestHandler
) : () -> Any {
    override fun invoke(): Boolean = isRequestHeaderInfo()

    fun isRequestHeaderInfo(): Boolean = handler.isActive()
}
