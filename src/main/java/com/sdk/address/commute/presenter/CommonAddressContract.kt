/*
 * Pairs the commute page's view with its presenter. The presenter pushes addresses, the switch
 * state, loading and results into IView. The page forwards user actions, activity results and back
 * presses into IPresenter.
 */
package com.sdk.address.commute.presenter

import android.app.Activity
import android.content.Intent
import com.sdk.poibase.model.common.RpcCommonPoi

interface CommonAddressContract {

    interface IView {
        fun updateBackupServerSwitch(isOpen: Boolean)
        fun updateHomeView(poi: RpcCommonPoi?)
        fun updateCompanyView(poi: RpcCommonPoi?)
        fun showLoading(isNeedCancel: Boolean)
        fun dismissLoading()
        fun notifyResult(success: Boolean)
        fun showErrorView()
    }

    interface IPresenter {
        fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
        fun changeBackupServerSwitch(isOpen: Boolean)
        /**
         * The presenter treats type 3 as home and any other value as company. toastTextRes is
         * shown only after a successful save.
         */
        fun startSetAddress(activity: Activity, type: Int, isModify: Boolean, toastTextRes: Int)
        fun deleteAddress(type: Int)
        fun onBackPressed()
    }
}
