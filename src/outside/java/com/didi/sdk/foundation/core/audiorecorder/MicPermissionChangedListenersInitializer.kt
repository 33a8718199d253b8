/*
 * Supplies an empty set of MicPermissionCheckCallback that stays safe under concurrent add, remove
 * and iteration.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.MicPermissionCheckCallback
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import wi0.ValueSupplier

internal object MicPermissionChangedListenersInitializer
    : ValueSupplier<MutableSet<MicPermissionCheckCallback>> {

    override operator fun invoke(): MutableSet<MicPermissionCheckCallback> {
        // Each call gives a new set; equal callbacks are kept once and null is rejected.
        return Collections.newSetFromMap(
            ConcurrentHashMap()
        )
    }

}
