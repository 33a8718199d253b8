/*
 * Supplies an empty, concurrent set of AudioRecordUploadListener, with one entry per equal
 * listener and no null entries.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordUploadListener
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import wi0.ValueSupplier

internal object AudioUploadListenersInitializer
    : ValueSupplier<MutableSet<AudioRecordUploadListener>> {

    override operator fun invoke(): MutableSet<AudioRecordUploadListener> {
        // Each invoke returns a new set, so callers that call it twice get two unrelated sets.
        return Collections.newSetFromMap(
            ConcurrentHashMap()
        )
    }

}
