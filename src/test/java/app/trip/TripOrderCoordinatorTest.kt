package app.trip

import com.didi.nav.sdk.NavViewContract
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class TripOrderCoordinatorTest {
    @Test
    fun passesNavigationOnAndExposesViewAndPresenter() {
        val active = mutableListOf<Boolean>()
        val main = object : NavViewContract.MainView {
            override fun getNavigator() = object : NavViewContract.Navigator {
                override fun setNavigationActive(userAction: Boolean) { active += userAction }
            }
        }
        val presenter = object : TripContracts.TripPresenterView {}
        val trip = TripOrderCoordinator(main, 3)
        trip.setPresenter(presenter)
        trip.setNavigationActive(true)
        assertEquals(listOf(true), active)
        assertSame(main, trip.getMainView())
        assertSame(presenter, trip.getPresenter())
    }
}
