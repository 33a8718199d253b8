/*
 * Checks that TripOrderCoordinator forwards setNavigationActive to the navigator taken from the
 * MainView it was built with, passing the userAction flag unchanged and calling it exactly once.
 */
package app.trip

import com.didi.nav.sdk.NavViewContract
import org.junit.Assert.assertEquals
import org.junit.Test

class TripOrderCoordinatorTest {
    @Test
    fun passesNavigationOn() {
        val active = mutableListOf<Boolean>()
        val main = object : NavViewContract.MainView {
            override fun getNavigator() = object : NavViewContract.Navigator {
                override fun setNavigationActive(userAction: Boolean) { active += userAction }
            }
        }
        val trip = TripOrderCoordinator(main, 3)
        trip.setNavigationActive(true)
        assertEquals(listOf(true), active)
    }
}
