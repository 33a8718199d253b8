/*
 * Returns the handler's requestVersion when invoked, typed as Any to callers.
 */
package com.peltelin.driver.home

internal class GetRequestLocInfo(
    private val handler: HomeRepository.RequestHandler
) : () -> Any {
    override fun invoke(): Int = getRequestLocInfo()

    fun getRequestLocInfo(): Int = handler.requestVersion
}
