/*
 * Wraps the handler's isActive check in a no-argument function that callers see as returning Any.
 */
package com.peltelin.driver.home

internal class IsRequestRewardInfo(
    private val handler: HomeRepository.RequestHandler
) : () -> Any {
    override fun invoke(): Boolean = isRequestRewardInfo()

    fun isRequestRewardInfo(): Boolean = handler.isActive()
}
