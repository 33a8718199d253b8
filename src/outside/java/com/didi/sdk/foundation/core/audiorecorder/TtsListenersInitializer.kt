/*
 * Supplies an empty, concurrent set of TtsListener from the TTS service API, where each equal
 * listener appears once.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import wi0.ValueSupplier

internal object TtsListenersInitializer
    : ValueSupplier<MutableSet<AudioRecordServiceConfig.AudioRecordBizManagers.TtsService.TtsListener>> {

    override operator fun invoke(): MutableSet<AudioRecordServiceConfig.AudioRecordBizManagers.TtsService.TtsListener> {
        // Each invoke makes a new set; the backing ConcurrentHashMap makes adding null throw
        // rather than store it.
        return Collections.newSetFromMap(
            ConcurrentHashMap()
        )
    }

}
