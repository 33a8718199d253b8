/*
 * A private constructor and one eagerly built companion instance make this page-name provider a
 * singleton, which Java reaches through a static call.
 */
package predispatch

import com.didi.sdk.business.api.PageNameProvider

/** Names the pre-dispatch module's pages for tracking. */
class PredispatchPageNameProvider private constructor() : PageNameProvider() {
    companion object {
        private val instance = PredispatchPageNameProvider()

        @JvmStatic
        fun getInstance() = instance
    }
}
