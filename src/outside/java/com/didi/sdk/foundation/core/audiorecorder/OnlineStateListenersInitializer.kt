/*
 * Supplies an empty, thread-safe set of OnlineStateChangedListener from the online-state manager
 * API, as a ConcurrentHashMap-backed set.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import wi0.ValueSupplier

internal object OnlineStateListenersInitializer
    : ValueSupplier<MutableSet<AudioRecordServiceConfig.AudioRecordBizManagers.BizOnlineStateManager.OnlineStateChangedListener>> {

    override operator fun invoke(): MutableSet<AudioRecordServiceConfig.AudioRecordBizManagers.BizOnlineStateManager.OnlineStateChangedListener> {
        // Iterating while another thread adds or removes listeners does not throw, because the
        // map's iterators are weakly consistent.
        return Collections.newSetFromMap(
            ConcurrentHashMap()
        )
    }

}
