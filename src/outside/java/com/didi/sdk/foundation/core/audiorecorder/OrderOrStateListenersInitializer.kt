/*
 * Supplies an empty, thread-safe set of OrderOrStateChangedListener from the order-serving manager
 * API, built as a set view over a ConcurrentHashMap.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import wi0.ValueSupplier

internal object OrderOrStateListenersInitializer
    : ValueSupplier<MutableSet<AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager.OrderOrStateChangedListener>> {

    override operator fun invoke(): MutableSet<AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager.OrderOrStateChangedListener> {
        // Each invoke returns a new set; adding an equal listener twice keeps one, and adding null
        // throws.
        return Collections.newSetFromMap(
            ConcurrentHashMap()
        )
    }

}
