/*
 * Supplies the RecordFlags instance for the recorder.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.recorder.RecordFlags
import wi0.ValueSupplier

internal object RecordFlagsInitializer : ValueSupplier<RecordFlags> {

    /**
     * Each call returns a new RecordFlags made with its no-argument constructor.
     */
    override operator fun invoke(): RecordFlags {
        return RecordFlags()
    }

}
