/*
 * One eagerly created instance serves every caller, and its flag is volatile, so any thread reads
 * the latest write without locking.
 */
package sg;

/** Tells whether the page on screen is the dashboard; the program shows no dashboard page, so it never is. */
public class DashboardPageNameProvider {
    private static final DashboardPageNameProvider INSTANCE = new DashboardPageNameProvider();

    private volatile boolean dashboardPage;

    public static DashboardPageNameProvider getInstance() {
        return INSTANCE;
    }

    public boolean isDashboardPage() {
        return dashboardPage;
    }
}
