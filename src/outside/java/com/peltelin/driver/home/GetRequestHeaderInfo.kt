/*
 * Reports the handler's current requestVersion through a function typed to return Any.
 */
package com.peltelin.driver.home

internal class GetRequestHeaderInfo(
    private val handler: HomeRepository.RequestHandler
) : () -> Any {
    override fun invoke(): Int = getRequestHeaderInfo()

    fun getRequestHeaderInfo(): Int = handler.requestVersion
}
