/*
 * Shows a horizontal strip with a home item and a company item, and sends every tap on them
 * through a login check. A tap either opens the common-address picker so the user can set the
 * address, or returns the stored address to the caller. The "more" button opens an edit dialog:
 * modify goes back through the same picker flow, and delete is passed on to ClickAddressCallback.
 * The codes 3 for home and 4 for company are used in every step. Until setHostActivity and
 * setPoiSelectParam are called, a tap does nothing but log and track.
 */
package com.sdk.address.address.widget

import addressapi.AddressApiFactory
import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.sdk.address.R
import com.sdk.address.address.AddressException
import com.sdk.address.address.DidiAddressTheme
import com.sdk.address.util.AddressLog
import com.sdk.address.util.AddressTrackUtil
import com.sdk.address.util.DisplayUtil
import com.sdk.poibase.PoiSelectParam
import com.sdk.poibase.model.RpcPoiBaseInfo
import com.sdk.poibase.model.common.RpcCommonPoi
import dialog.CommonAddressEditDialog

/**
 * 常用地址View
 */
class CommonAddressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    companion object {
        private const val TAG = "CommonAddressView"
    }

    /**
     * These views are looked up from the layout inflated in init, so they can only be assigned
     * after inflation.
     */
    private val homeItemView: SugHomeCompanyItemView
    private val companyItemView: SugHomeCompanyItemView

    /**
     * A null address means "not set": a tap then opens the set-address flow instead of reaching
     * the callback.
     */
    private var homeAddress: RpcCommonPoi? = null
    private var companyAddress: RpcCommonPoi? = null

    private var clickAddressCallback: ClickAddressCallback? = null
    private var poiSelectParam: PoiSelectParam<*, *>? = null
    private var hostActivity: Activity? = null

    init {

        orientation = HORIZONTAL

        // Keeps the existing start and end padding and sets 10dp on top and 20dp at the bottom.
        setPadding(paddingStart, DisplayUtil.dp2px(context, 10f), paddingEnd, DisplayUtil.dp2px(context, 20f))
        LayoutInflater.from(context).inflate(R.layout.poi_one_address_common_address_view, this)

        homeItemView = findViewById(R.id.common_address_home_view)
        companyItemView = findViewById(R.id.common_address_company_view)
        homeItemView.setItemClickListener(object : SugHomeCompanyItemView.ItemClickListener {
            override fun onClickMore() {
                // The more button also goes through clickAddress. A logged-out user is sent to
                // login, and an unset home address opens the set flow instead of the edit dialog.
                clickAddress(3, homeAddress) {
                    clickMoreBtn(3)
                }
                // 点击更多按钮
                AddressTrackUtil.trackSetAddressClick("home", "more")
            }

            // 点击地址
            override fun onClickItem() {
                clickAddress(3, homeAddress) {
                    clickAddressCallback?.onAddressSelected(it)
                }
                AddressTrackUtil.trackSetAddressClick("home", "set")
            }
        })
        companyItemView.setItemClickListener(object : SugHomeCompanyItemView.ItemClickListener {
            override fun onClickMore() {
                clickAddress(4, companyAddress) {
                    clickMoreBtn(4)
                }
                // 点击更多按钮
                AddressTrackUtil.trackSetAddressClick("company", "more")
            }

            override fun onClickItem() {
                // 点击地址
                clickAddress(4, companyAddress) {
                    clickAddressCallback?.onAddressSelected(it)
                }
                AddressTrackUtil.trackSetAddressClick("company", "set")
            }
        })
    }

    fun setClickAddressCallback(clickAddressCallback: ClickAddressCallback) {
        this.clickAddressCallback = clickAddressCallback
    }

    /**
     * Writes type 4 onto the caller's own object. Passing null clears the cached company address
     * and passes null to setContent.
     */
    fun setCompanyAddress(companyAddress: RpcCommonPoi?) {
        companyAddress?.type = 4
        this.companyAddress = companyAddress
        companyItemView.setContent(companyAddress?.displayName)
    }

    fun setHomeAddress(homeAddress: RpcCommonPoi?) {
        // Writes type 3 onto the caller's own object, so the callbacks receive it already tagged
        // as home.
        homeAddress?.type = 3
        this.homeAddress = homeAddress
        homeItemView.setContent(homeAddress?.displayName)
    }

    fun setHostActivity(activity: Activity) {
        hostActivity = activity
    }

    fun setPoiSelectParam(poiSelectParam: PoiSelectParam<*, *>?) {
        this.poiSelectParam = poiSelectParam
    }

    /**
     * 点击回调
     */
    interface ClickAddressCallback {
        // 点击已设置的家或者公司的地址
        fun onAddressSelected(commonAddress: RpcCommonPoi)

        // 删除地址
        fun onDeleteAddress(addressType: Int)
    }

    /**
     * Checks run in a fixed order: login first, then whether the address is set. Example: a token
     * is present, poi is null and addressType is 4, so gotoSetCommonAddress(4, set-success text)
     * runs and clickNormalPoi is skipped.
     */
    private fun clickAddress(addressType: Int, poi: RpcCommonPoi?, clickNormalPoi: (RpcCommonPoi) -> Unit) {
        val token = poiSelectParam?.getUserInfoCallback?.getToken()
        AddressLog.i(TAG, "clickAddress() token is empty? ${TextUtils.isEmpty(token)}")
        // TextUtils.isEmpty treats null and "" the same way. A missing poiSelectParam or user-info
        // callback therefore counts as logged out.
        if (TextUtils.isEmpty(token)) {
            // 未登录，跳转登录
            toLogin()
            return
        }
        AddressLog.i(TAG, "clickAddress() addressType $addressType poi is empty? ${poi == null}")
        if (poi == null) {
            // 未设置
            gotoSetCommonAddress(addressType, R.string.poi_one_address_set_success)
            return
        }

        // 已设置
        clickNormalPoi(poi)
    }

    //点击更多，弹出修改/删除
    private fun clickMoreBtn(addressType: Int) {
        AddressLog.i(TAG, "clickMoreBtn() addressType== $addressType")
        // The is-check is also false for null. With no host, or a host that is not a
        // FragmentActivity, the dialog is never shown.
        if (hostActivity !is FragmentActivity) {
            return
        }
        val fragmentActivity = hostActivity as FragmentActivity

        // Any type other than 3 gets the company texts.
        val resModifyId = if (addressType == 3)
            R.string.revise_home_address
        else R.string.revise_company_address

        val resDeleteId = if (addressType == 3)
            R.string.delete_home_address
        else R.string.delete_company_address

        CommonAddressEditDialog
            .Builder()
            .setModifyText(resModifyId)
            .setDeleteText(resDeleteId)
            .setListener(object : CommonAddressEditDialog.Listener {
                override fun onModify(dialog: DialogFragment) {
                    // Reuses the picker flow with the modify-success toast text, then closes the
                    // dialog.
                    gotoSetCommonAddress(addressType, R.string.poi_one_address_modify_success)
                    dialog.dismiss()
                }

                override fun onDelete(dialog: DialogFragment) {
                    // 删除
                    clickAddressCallback?.onDeleteAddress(addressType)
                    dialog.dismiss()
                }

            })
            .build()
            .show(fragmentActivity.supportFragmentManager, TAG)
    }

    /**
     * 设置/修改家或者公司的地址
     */
    private fun gotoSetCommonAddress(addressType: Int, @StringRes toastTextRes: Int) {
        AddressLog.i(TAG, "gotoSetCommonAddress() addressType== $addressType")
        if (poiSelectParam == null) {
            return
        }
        try {
            // 拿到当前的设置
            val selectParam: PoiSelectParam<*, *> = poiSelectParam!!.clone()
            // 修改地址入口
            when (selectParam.addressType) {
                // 起点
                1 -> selectParam.entrancePageId = "indvpickup"
                // 终点
                2 -> selectParam.entrancePageId = "indvdestination"
            }
            selectParam.searchTextCallback = null
            selectParam.addressType = addressType
            val param = DidiAddressTheme()
            param.defaultBackgroundColor = resources.getColor(R.color.poi_select_content_view_bg_color)
            param.enterPageAnim = R.anim.poi_one_address_right_in
            param.exitPageAnim = R.anim.poi_one_address_right_out

            val requestCode: Int
            // Request code 10 is used for home and 11 for every other type; it is passed to
            // selectCommonAddress with the matching search hint.
            if (addressType == 3) {
                selectParam.searchHint = resources.getString(R.string.poi_one_address_home_hint)
                requestCode = 10
            } else {
                selectParam.searchHint = resources.getString(R.string.poi_one_address_company_hint)
                requestCode = 11
            }
            selectParam.toastTextRes = toastTextRes
            AddressApiFactory
                .create(hostActivity, param)
                .selectCommonAddress(hostActivity, selectParam, requestCode, false)
        } catch (e: AddressException) {
            // Only AddressException is caught, and it is only logged. The user gets no toast and
            // no callback fires.
            AddressLog.e(TAG, "gotoSetCommonAddress() error: ${e.message}")
        }
    }

    /**
     * 跳转到登录页
     */
    private fun toLogin() {
        AddressLog.i(TAG, "toLogin()")
        // Both the host and the params are needed: the host supplies the package name, and the
        // params hold the current address and managerCallback.
        if (hostActivity == null || poiSelectParam == null) {
            return
        }
        val curAddr: RpcPoiBaseInfo? = poiSelectParam!!.currentAddress
        val managerCallback = poiSelectParam!!.managerCallback
        // A missing current address falls back to 0.0 for latitude and longitude. If
        // managerCallback is null, no login is started.
        managerCallback?.login(
            hostActivity, curAddr?.lat ?: 0.0, curAddr?.lng
                ?: 0.0, hostActivity!!.packageName
        )
    }


}
