/*
 * Supplies an empty set of AudioRecordErrorListener that many threads can add to, remove from and
 * iterate at once.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordErrorListener
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import wi0.ValueSupplier

internal object RecordErrorListenersInitializer
    : ValueSupplier<MutableSet<AudioRecordErrorListener>> {

    override operator fun invoke(): MutableSet<AudioRecordErrorListener> {
        // Iteration over the backing ConcurrentHashMap does not throw
        // ConcurrentModificationException when the set changes meanwhile.
        return Collections.newSetFromMap(
            ConcurrentHashMap()
        )
    }

}
