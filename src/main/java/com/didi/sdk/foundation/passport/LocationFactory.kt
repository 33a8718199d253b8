/*
 * Supplies a LocationProvider by calling LocationProvider.getInstance() each time this no-argument
 * function object is invoked.
 */
package com.didi.sdk.foundation.passport

import com.didi.sdk.business.api.LocationProvider

class LocationFactory : () -> LocationProvider {
    companion object {
        val instance = LocationFactory()
    }

    override fun invoke(): LocationProvider {
        return LocationProvider.getInstance()
    }
}
