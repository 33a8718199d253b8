/*
 * Drives the commute page's home and company entries. init reads the server's list and backup flag
 * into the view. startSetAddress records whether this is a modify and which toast to show, then
 * launches the select page. onActivityResult maps the request code back to a type and saves the
 * returned POI. isModify and toastTextRes are shared between those two calls, so startSetAddress
 * must run before its result arrives. A second start before that result overwrites both values.
 */
package com.sdk.address.commute.presenter

import addressapi.AddressApi
import addressapi.AddressApiFactory
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.Toast
import com.sdk.address.address.AddressException
import com.sdk.address.address.DidiAddressTheme
import com.sdk.address.util.AddressLog
import com.sdk.address.util.AddressTrackUtil
import com.sdk.address.util.PoiConvertUtil
import com.sdk.poibase.AddressParam
import com.sdk.poibase.CommonAddressServer
import com.sdk.poibase.PoiSelectParam
import com.sdk.poibase.model.RpcPoi
import commonaddress.CommonAddressManager

/**
 * Home (3) and company (4) addresses of the commute page: shows what the address server keeps, opens
 * the set page (request code 10 for home, 11 for company), saves its answer, deletes, and switches the
 * backup server. Changes reach every screen through CommonAddressManager.
 */
class CommonAddressPresenter(
    private val view: CommonAddressContract.IView,
    context: Context,
    private val addressParam: AddressParam<*, *>
) : CommonAddressContract.IPresenter {

    /**
     * The application context is used for the manager lookup and the toast, so neither keeps a
     * reference to the activity.
     */
    private val appContext = context.applicationContext
    private var isModify = false
    private var toastTextRes = 0

    init {
        val addresses = CommonAddressServer.list()
        // Entry 3 is home and entry 4 is company. toCommonPoi turns a missing entry, or one
        // without base info, into null, and the view shows that as not set.
        view.updateHomeView(PoiConvertUtil.toCommonPoi(addresses[3]))
        view.updateCompanyView(PoiConvertUtil.toCommonPoi(addresses[4]))
        view.updateBackupServerSwitch(CommonAddressServer.isBackupServerOn())
    }

    override fun startSetAddress(activity: Activity, type: Int, isModify: Boolean, toastTextRes: Int) {
        this.isModify = isModify
        this.toastTextRes = toastTextRes
        val param = PoiSelectParam<Any, Any>()
        param.addressType = type
        param.entrancePageId = addressParam.entrancePageId
        param.callerId = addressParam.callerId
        param.toastTextRes = toastTextRes
        try {
            // Any type other than 3 gets request code 11, so it comes back as type 4 and is saved
            // as company.
            AddressApiFactory.create(activity, DidiAddressTheme())
                .selectCommonAddress(activity, param, if (type == 3) 10 else 11, isModify)
        } catch (e: AddressException) {
            AddressLog.e(TAG, "startSetAddress() error: ${e.message}")
            view.showErrorView()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any other request code returns without touching the view.
        val type = when (requestCode) {
            10 -> 3
            11 -> 4
            else -> return
        }
        val poi = data?.getSerializableExtra(AddressApi.EXTRA_POI) as? RpcPoi
        // A cancel, or a result without a POI, changes nothing and sends no notifyResult.
        if (resultCode != Activity.RESULT_OK || poi == null) {
            return
        }
        view.showLoading(false)
        // Runs on the calling thread between showLoading and dismissLoading. The isModify value
        // from the last startSetAddress decides between modify and set.
        val success = if (isModify) CommonAddressServer.modify(type, poi) else CommonAddressServer.set(type, poi)
        view.dismissLoading()
        AddressTrackUtil.trackSaveCommonAddressResult(success)
        if (success) {
            val notifier = CommonAddressManager.getInstance(appContext).getChangeNotifier()
            // Every listener added to the shared notifier hears about the change, including
            // listeners that belong to other screens.
            if (type == 3) notifier.onHomeChanged(poi) else notifier.onCompanyChanged(poi)
            Toast.makeText(appContext, toastTextRes, Toast.LENGTH_SHORT).show()
        }
        // Sent on both success and failure, while the notifier and the toast run only on success.
        view.notifyResult(success)
    }

    override fun deleteAddress(type: Int) {
        view.showLoading(false)
        // Follows the same steps as a save: any type other than 3 is reported as a company
        // deletion.
        val success = CommonAddressServer.delete(type)
        view.dismissLoading()
        if (success) {
            val notifier = CommonAddressManager.getInstance(appContext).getChangeNotifier()
            if (type == 3) notifier.onHomeDeleted() else notifier.onCompanyDeleted()
        }
        view.notifyResult(success)
    }

    override fun changeBackupServerSwitch(isOpen: Boolean) {
        CommonAddressServer.setBackupServerOn(isOpen)
        // Reads the flag back rather than echoing isOpen, so the view shows what the server
        // actually kept.
        view.updateBackupServerSwitch(CommonAddressServer.isBackupServerOn())
    }

    override fun onBackPressed() {
        // Back only hides the loading; it does not cancel a save or delete.
        view.dismissLoading()
    }

    companion object {
        private const val TAG = "CommonAddressPresenter"
    }
}
