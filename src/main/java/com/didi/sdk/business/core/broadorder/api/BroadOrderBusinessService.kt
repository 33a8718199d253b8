/*
 * Holds the one shared BroadOrderBusinessService; the private constructor leaves getInstance as
 * the only way to reach this page-name provider.
 */
package com.didi.sdk.business.core.broadorder.api

import com.didi.sdk.business.api.PageNameProvider

/** Names the broad-order module's pages for tracking. */
class BroadOrderBusinessService private constructor() : PageNameProvider() {
    companion object {
        private val instance = BroadOrderBusinessService()

        @JvmStatic
        fun getInstance() = instance
    }
}
