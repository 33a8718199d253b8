/*
 * One test records three tracker events and checks which of their parameters come from the select
 * param, which from the signed-in user and which from the call's own arguments.
 */
package address.track

import com.didichuxing.omega.sdk.trackedEvents
import com.sdk.poibase.PoiSelectParam
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import signin.SignIn

@RunWith(RobolectricTestRunner::class)
class DropoffMapTrackTest {
    @Test
    fun pageAndPassengerComeFromParamAndDurationInSeconds() {
        // addressType 5 is expected to be reported as page_id waypoint and the signed-in user id
        // as passager_id, and the true argument appears as "1".
        val signedIn = PoiSelectParam<Any, Any>().apply { addressType = 5; getUserInfoCallback = SignIn().also { it.signIn("u7", "t") } }
        DropoffMapTrack.trackSugTipsBarShow(signedIn, null, true)
        DropoffMapTrack.trackSugTipsBarShow(PoiSelectParam<Any, Any>().apply { addressType = 3 }, "s1", false)
        DropoffMapTrack.trackMapPageExit(null, 2500)
        val (waypoint, other, exit) = trackedEvents()
        assertEquals(listOf("map_wyc_sug_tipsbar_sw", "waypoint", "u7", "1"),
            listOf(waypoint.name, waypoint["page_id"], waypoint["passager_id"], waypoint["is_have_search_button"]))
        // For addressType 3 there is no page_id, and with no user callback passager_id is empty,
        // while the search id s1 is passed through.
        assertEquals(listOf(null, "", "0", "s1"), listOf("page_id", "passager_id", "is_have_search_button", "searchid").map { other[it] })
        SignIn().signOut()
        // The 2500 ms duration is reported as "2.5" seconds, and the null param leaves
        // passenger_id empty.
        assertEquals(listOf("map_wyc_select_dropoff_map_page_ex", "2.5", ""), listOf(exit.name, exit["pub_page_duration"], exit["passenger_id"]))
    }
}
