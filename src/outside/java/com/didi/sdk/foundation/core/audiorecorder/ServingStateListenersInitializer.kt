/*
 * Supplies an empty, thread-safe set of TravelServingStateChangedListener from the order-serving
 * manager API, backed by a ConcurrentHashMap.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import wi0.ValueSupplier

internal object ServingStateListenersInitializer
    : ValueSupplier<MutableSet<AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager.TravelServingStateChangedListener>> {

    override operator fun invoke(): MutableSet<AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager.TravelServingStateChangedListener> {
        // Each call returns a new set; iterating it while listeners are added or removed does not
        // throw ConcurrentModificationException.
        return Collections.newSetFromMap(
            ConcurrentHashMap()
        )
    }

}
