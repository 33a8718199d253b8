/*
 * Gives the handler's isActive result as a no-argument function declared to return Any.
 */
package com.peltelin.driver.home

internal class IsRequestHotMapInfo(
    private val handler: HomeRepository.RequestHandler
) : () -> Any {
    override fun invoke(): Boolean = isRequestHotMapInfo()

    fun isRequestHotMapInfo(): Boolean = handler.isActive()
}
