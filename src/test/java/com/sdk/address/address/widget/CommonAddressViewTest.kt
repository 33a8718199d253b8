/*
 * Clicks the home and company rows of CommonAddressView. A SignIn object serves as both the
 * user-info and manager callbacks. Before sign-in, a row click only asks for login. After it, an
 * unset row opens the set page for result, a set row reports onAddressSelected, and the more
 * button opens a menu whose delete reports onDeleteAddress. Every row click logs one set-address
 * event tagged with address and button type.
 */
package com.sdk.address.address.widget

import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.didichuxing.omega.sdk.trackedEvents
import com.sdk.address.R
import com.sdk.poibase.PoiSelectParam
import com.sdk.poibase.model.common.RpcCommonPoi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import signin.SignIn

@RunWith(RobolectricTestRunner::class)
class CommonAddressViewTest {
    @Test
    fun rowClickLogsInWithoutTokenThenSetsSelectsOrOpensMenu() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val view = CommonAddressView(activity).also { activity.setContentView(it) }
        val signIn = SignIn()
        val events = mutableListOf<String>()
        // The host activity starts the set page and holds the menu dialog in its fragment manager.
        view.setHostActivity(activity)
        view.setPoiSelectParam(PoiSelectParam<Any, Any>().apply { getUserInfoCallback = signIn; managerCallback = signIn })
        view.setClickAddressCallback(object : CommonAddressView.ClickAddressCallback {
            override fun onAddressSelected(commonAddress: RpcCommonPoi) { events += "selected ${commonAddress.type}" }
            override fun onDeleteAddress(addressType: Int) { events += "deleted $addressType" }
        })
        val home = view.findViewById<View>(R.id.common_address_home_view)
        val company = view.findViewById<View>(R.id.common_address_company_view)

        home.performClick()
        // Before sign-in, the click raises one login request and starts no page.
        assertEquals(1, signIn.loginRequests)
        assertNull(shadowOf(activity).nextStartedActivity)

        signIn.signIn("u1", "token")
        home.performClick()
        // The home row uses request code 10 and passes a search hint extra.
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(10, started.requestCode)
        assertEquals("Search for your home address", started.intent.getStringExtra("search_hint"))

        view.setHomeAddress(RpcCommonPoi().apply { displayName = "Home A" })
        // With a home address set, the click reports selection with type 3 instead of opening the
        // set page.
        home.performClick()
        view.setCompanyAddress(RpcCommonPoi().apply { displayName = "Office" })
        company.findViewById<View>(R.id.sug_item_more).performClick()
        // The menu dialog is committed asynchronously, so the main looper is run before looking it
        // up.
        shadowOf(Looper.getMainLooper()).idle()
        val menu = activity.supportFragmentManager.findFragmentByTag("CommonAddressView") as DialogFragment
        // Delete in the company menu reports type 4.
        menu.requireView().findViewById<View>(R.id.address_menu_delete).performClick()

        signIn.signOut()
        assertEquals(listOf("selected 3", "deleted 4"), events)
        // The row clicks after sign-in raised no further login request.
        assertEquals(1, signIn.loginRequests)
        // All three home clicks log "set", whether signed out, unset or set. The more button logs
        // "more", and the menu delete logs nothing.
        assertEquals(listOf("home set", "home set", "home set", "company more"),
            trackedEvents().map { "${it["address_type"]} ${it["bt_type"]}" })
        assertEquals("kf_sug_set_address_ck", trackedEvents().map { it.name }.distinct().single())
    }
}
