package com.didi.sdk.foundation.passport

import com.didi.sdk.business.api.QuavaRa

/**
 * Function type lets callers take this wherever a QuavaRa supplier is expected.
 */
class QuavaRaFactory : () -> QuavaRa {
    companion object {
        val instance = QuavaRaFactory()
    }

    /**
     * Looks up QuavaRa.getInstance() on every call; nothing is cached here.
     */
    override fun invoke(): QuavaRa {
        return QuavaRa.getInstance()
    }
}
