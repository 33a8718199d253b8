/*
 * Supplies an empty, thread-safe set of LoginStateChangedListener from the passport manager API,
 * using a ConcurrentHashMap-backed set view.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import wi0.ValueSupplier

internal object LoginStateListenersInitializer
    : ValueSupplier<MutableSet<AudioRecordServiceConfig.AudioRecordBizManagers.BizPassportManager.LoginStateChangedListener>> {

    override operator fun invoke(): MutableSet<AudioRecordServiceConfig.AudioRecordBizManagers.BizPassportManager.LoginStateChangedListener> {
        // The ConcurrentHashMap rejects null keys, so adding a null listener throws instead of
        // being stored; adding one twice keeps one.
        return Collections.newSetFromMap(
            ConcurrentHashMap()
        )
    }

}
