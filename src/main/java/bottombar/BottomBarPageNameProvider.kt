/*
 * Keeps a single shared instance, built once, which inherits the base provider's own page tracker.
 */
package bottombar

import com.didi.sdk.business.api.PageNameProvider

/** Names the bottom-bar module's pages for tracking. */
class BottomBarPageNameProvider private constructor() : PageNameProvider() {
    companion object {
        private val instance = BottomBarPageNameProvider()

        @JvmStatic
        fun getInstance() = instance
    }
}
