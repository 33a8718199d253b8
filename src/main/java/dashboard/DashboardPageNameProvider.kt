package dashboard

import com.didi.sdk.business.api.PageNameProvider

/** Names the dashboard module's pages for tracking. */
class DashboardPageNameProvider private constructor() : PageNameProvider() {
    companion object {
        private val instance = DashboardPageNameProvider()

        @JvmStatic
        fun getInstance() = instance
    }
}
