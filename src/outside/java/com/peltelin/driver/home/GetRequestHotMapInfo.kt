/*
 * Gives the handler's requestVersion as a no-argument function whose declared result is Any.
 */
package com.peltelin.driver.home

internal class GetRequestHotMapInfo(
    private val handler: HomeRepository.RequestHandler
) : () -> Any {
    override fun invoke(): Int = getRequestHotMapInfo()

    fun getRequestHotMapInfo(): Int = handler.requestVersion
}
