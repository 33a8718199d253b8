package com.didi.sdk.business.api

/** The driver's current location facts; the location service fills them in. */
class LocationProvider private constructor() {
    @Volatile
    private var cityId: String? = null

    fun getCityId(): String? = cityId

    companion object {
        private val instance = LocationProvider()

        @JvmStatic
        fun getInstance() = instance

        @JvmStatic
        fun instance() = instance
    }
}
