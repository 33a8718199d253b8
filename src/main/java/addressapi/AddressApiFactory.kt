/*
 * Starts the host's common-address page for a result. The factory builds an AddressApi bound to a
 * theme. selectCommonAddress packs the select parameters into an intent aimed at this app's own
 * package, launches it, and then applies the theme's page animations. A missing activity and a
 * page that can't be found both surface as AddressException.
 */
package addressapi

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import com.sdk.address.address.AddressException
import com.sdk.address.address.DidiAddressTheme
import com.sdk.poibase.PoiSelectParam

object AddressApiFactory {
    @JvmStatic
    fun create(context: Context?, theme: DidiAddressTheme): AddressApi = AddressApi(theme)
}

/**
 * Opens the host's page that sets a home or company address; the page answers the request code with
 * the chosen POI in EXTRA_POI.
 */
class AddressApi(private val theme: DidiAddressTheme) {

    companion object {
        const val ACTION_SELECT_COMMON_ADDRESS = "com.sdk.address.action.SELECT_COMMON_ADDRESS"
        const val EXTRA_POI = "poi"
    }

    @Throws(AddressException::class)
    fun selectCommonAddress(activity: Activity?, param: PoiSelectParam<*, *>, requestCode: Int, isModify: Boolean) {
        if (activity == null) {
            throw AddressException("no activity to open the set page from")
        }
        // setPackage limits resolution to the activity's own package, so only a page declared in
        // this app can answer the action.
        val intent = Intent(ACTION_SELECT_COMMON_ADDRESS).setPackage(activity.packageName)
            .putExtra("address_type", param.addressType)
            .putExtra("search_hint", param.searchHint)
            .putExtra("toast_text_res", param.toastTextRes)
            .putExtra("background_color", theme.defaultBackgroundColor)
            .putExtra("is_modify", isModify)
        try {
            activity.startActivityForResult(intent, requestCode)
        } catch (e: ActivityNotFoundException) {
            throw AddressException("no set page: ${e.message}")
        }
        // Reached only after a successful launch, since a failed start has already thrown.
        activity.overridePendingTransition(theme.enterPageAnim, theme.exitPageAnim)
    }
}
