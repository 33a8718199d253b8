/*
 * Supplies an empty set of AudioRecordStateListener that several threads can change and iterate at
 * the same time.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordStateListener
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import wi0.ValueSupplier

internal object RecordStateListenersInitializer
    : ValueSupplier<MutableSet<AudioRecordStateListener>> {

    override operator fun invoke(): MutableSet<AudioRecordStateListener> {
        // Each call builds a new set; null elements throw and duplicates are stored once.
        return Collections.newSetFromMap(
            ConcurrentHashMap()
        )
    }

}
