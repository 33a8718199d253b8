/*
 * Supplies an empty, thread-safe set of AudioRecordDurationListener, backed by a ConcurrentHashMap
 * through Collections.newSetFromMap.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordDurationListener
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import wi0.ValueSupplier

internal object RecordDurationListenersInitializer
    : ValueSupplier<MutableSet<AudioRecordDurationListener>> {

    override operator fun invoke(): MutableSet<AudioRecordDurationListener> {
        // Each call builds a new set; adding null throws, and an equal element added twice is kept
        // once.
        return Collections.newSetFromMap(
            ConcurrentHashMap()
        )
    }

}
