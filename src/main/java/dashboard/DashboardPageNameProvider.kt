/*
 * A single shared instance carries the isOnDashboard flag. The flag is false until the page sets
 * it.
 */
package dashboard

import com.didi.sdk.business.api.PageNameProvider

/** Whether the dashboard (home) page is the one showing; that page sets it. Names the dashboard module's pages for tracking. */
class DashboardPageNameProvider private constructor() : PageNameProvider() {
    var isOnDashboard = false

    companion object {
        private val instance = DashboardPageNameProvider()

        @JvmStatic
        fun getInstance() = instance
    }
}
