package dashboard

/** Whether the dashboard (home) page is the one showing; that page sets it. */
class DashboardPageNameProvider private constructor() {
    var isOnDashboard = false

    companion object {
        private val instance = DashboardPageNameProvider()

        @JvmStatic
        fun getInstance() = instance
    }
}
