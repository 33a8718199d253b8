/*
 * Runs one request pass over the handler's bit flags: flags 2 or 4, 32 and 512 each load and store
 * a request, flag 8 fetches a city ID, and flag 64 then calls finishRequests.
 */
package com.peltelin.driver.home

// Issues the flagged requests; a flag is cleared and Unit stored when no request was issued.
internal class PerformRequest(
    private val handler: HomeRepository.RequestHandler
) : () -> Unit {
    override fun invoke(): Unit = performRequest()

    fun performRequest() {
        // Starts the count at zero so it counts only this pass; with flags 2 and 32 set and both
        // loads non-null, it ends at 2.
        handler.pending.set(0)
        if (handler.hasFlag(2) || handler.hasFlag(4)) {
            val request = handler.loadA()
            if (request != null) {
                handler.pending.incrementAndGet()
            } else {
                handler.clearFlag(2)
                handler.clearFlag(4)
            }
            handler.storeA(request ?: Unit)
        }

        if (handler.hasFlag(8)) {
            // Unlike the loads, this fetch leaves pending unchanged; its result goes to a
            // CityIdCallback built on this object.
            com.peltelin.driver.sdk.util.CityIdUtil.getInstance()
                .fetchCityId(
                    CityIdCallback(this)
                )
        }

        if (handler.hasFlag(32)) {
            val request = handler.loadB()
            if (request != null) {
                handler.pending.incrementAndGet()
            } else {
                handler.clearFlag(32)
            }
            handler.storeB(request ?: Unit)
        }

        if (handler.hasFlag(512)) {
            val request = handler.loadC()
            if (request != null) {
                handler.pending.incrementAndGet()
            } else {
                handler.clearFlag(512)
            }
            handler.storeC(request ?: Unit)
        }

        if (handler.hasFlag(64)) {
            handler.finishRequests()
        }
    }
}
