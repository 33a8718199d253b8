/*
 * Runs CommonAddressContainer inside a test HostActivity that records each onContainerResult. It
 * works against the CommonAddressServer singleton, so entries 3 and 4 are deleted and the backup
 * server turned off before the view is created. Setting an item starts the set page for result,
 * and the picked POI returns through onActivityResult. Modify and delete go through the item's
 * menu dialog. The backup switch turns on at once but turns off only after a positive answer in an
 * alert dialog.
 */
package com.sdk.address.commute.container

import addressapi.AddressApi
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.sdk.address.R
import com.sdk.poibase.AddressParam
import com.sdk.poibase.CommonAddressServer
import com.sdk.poibase.model.RpcPoi
import com.sdk.poibase.model.RpcPoiBaseInfo
import host.HostContract
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import android.content.DialogInterface

/**
 * Host for the container. The loading and error hooks do nothing, and each container result is
 * kept in order.
 */
class HostActivity : FragmentActivity(), HostContract.HostActivity {
    val results = mutableListOf<Boolean>()
    override fun getActivity() = this
    override fun showLoading(isNeedCancel: Boolean) {}
    override fun dismissLoading() {}
    override fun showErrorView() {}
    override fun onContainerResult(container: BaseContainer, success: Boolean) {
        results += success
    }
}

@RunWith(RobolectricTestRunner::class)
class CommonAddressContainerTest {
    private val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
    private val root = LinearLayout(activity).also { activity.setContentView(it) }
    private val container = CommonAddressContainer(activity)

    /**
     * Clearing the server first makes both items start as "Not set" no matter what earlier tests
     * stored.
     */
    init {
        CommonAddressServer.delete(3)
        CommonAddressServer.delete(4)
        CommonAddressServer.setBackupServerOn(false)
        container.onCreateView(activity.layoutInflater, root, AddressParam<Any, Any>())
    }

    private fun item(id: Int) = root.findViewById<View>(id)
    /**
     * Reads the address line shown inside one item.
     */
    private fun address(id: Int) = item(id).findViewById<TextView>(R.id.home_company_item_address).text.toString()
    /**
     * Dialog fragments and alert dialogs appear only after the main looper runs.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun pickOnSetPage(requestCode: Int, name: String) {
        // Consumes the last page started for result and checks its request code.
        assertEquals(requestCode, shadowOf(activity).nextStartedActivityForResult.requestCode)
        val poi = RpcPoi().apply { base_info = RpcPoiBaseInfo().apply { displayname = name; lat = 1.0; lng = 2.0 } }
        // Returns a picked POI with RESULT_OK under AddressApi.EXTRA_POI, where the container
        // reads it.
        container.onActivityResult(requestCode, Activity.RESULT_OK, Intent().putExtra(AddressApi.EXTRA_POI, poi))
    }

    private fun menu(id: Int, choice: Int) {
        item(id).findViewById<View>(R.id.home_company_item_menu).performClick()
        // The menu is shown asynchronously, so the looper runs before the lookup by tag.
        idle()
        val menu = activity.supportFragmentManager.findFragmentByTag("revise_home_company_tag") as DialogFragment
        menu.requireView().findViewById<View>(choice).performClick()
        // Runs whatever the menu choice posts before the test continues.
        idle()
    }

    @Test
    fun setsModifiesAndDeletesHomeAndCompany() {
        val home = R.id.home_company_item_home_view
        val company = R.id.home_company_item_company_view
        assertEquals("Not set", address(home))
        item(home).performClick()
        // Home uses request code 10 and company 11.
        pickOnSetPage(10, "Home A")
        item(company).performClick()
        pickOnSetPage(11, "Office")
        assertEquals("Home A", address(home))
        assertEquals("Office", address(company))

        menu(home, R.id.address_menu_modify)
        // Modify reopens the set page with the home code and replaces the address.
        pickOnSetPage(10, "Home B")
        menu(company, R.id.address_menu_delete)

        assertEquals("Home B", address(home))
        assertEquals("Not set", address(company))
        // The server holds one entry afterwards, so the modify replaced home rather than adding
        // another.
        assertEquals("Home B", CommonAddressServer.list().values.single().base_info.displayname)
        // Four successful results are recorded for the four changes.
        assertEquals(listOf(true, true, true, true), activity.results)
        container.onDestroy()
    }

    @Test
    fun backupServerTurnsOnAtOnceAndOffOnlyAfterConfirming() {
        val state = root.findViewById<TextView>(R.id.backup_server_state)
        // Turning on needs no confirmation.
        state.performClick()
        assertEquals("On", state.text.toString())
        state.performClick()
        idle()
        // The negative answer keeps the server on.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        assertEquals("On", state.text.toString())
        state.performClick()
        idle()
        // Only the positive answer turns it off.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals("Off", state.text.toString())
    }
}
