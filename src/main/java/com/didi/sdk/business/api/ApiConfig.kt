/*
 * Serves one shared instance. Both colours are volatile, so a change made on one thread is seen by
 * readers on any other.
 */
package com.didi.sdk.business.api

/** The app's configured theme colours (hex strings); the gradient of selected rows runs from start to end. */
class ApiConfig private constructor() {
    @Volatile
    var startColor: String? = "#FF8A3D"

    @Volatile
    var endColor: String? = "#FF5B1F"

    companion object {
        private val instance = ApiConfig()

        @JvmStatic
        fun getInstance() = instance
    }
}
