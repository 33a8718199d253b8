/*
 * Wraps the handler's requestVersion in a no-argument function that callers see as returning Any.
 */
package com.peltelin.driver.home

internal class GetRequestRewardInfo(
    private val handler: HomeRepository.RequestHandler
) : () -> Any {
    override fun invoke(): Int = getRequestRewardInfo()

    fun getRequestRewardInfo(): Int = handler.requestVersion
}
