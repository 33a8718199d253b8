/*
 * Shows the home and company common-address rows plus a backup-server switch, and forwards clicks
 * on them to a presenter that carries out set, modify, delete and switch actions and calls back
 * through the IView methods to refresh rows, show loading or report a result. onCreateView must
 * run first: it inflates the layout, binds the rows as types 3 and 4, creates the presenter and
 * registers a weak listener with the CommonAddressManager change notifier. Changes pushed by that
 * notifier are converted with PoiConvertUtil and routed to the same update methods until onDestroy
 * unregisters the listener.
 */
package com.sdk.address.commute.container

import android.content.Intent
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import com.didi.sdk.view.dialog.CommonDialog
import com.sdk.address.R
import com.sdk.address.address.widget.CommonAddressBackupServerLayout
import com.sdk.address.commute.presenter.CommonAddressContract
import com.sdk.address.commute.presenter.CommonAddressPresenter
import com.sdk.address.commute.view.HomeCompanyItemView
import com.sdk.address.util.AddressLog
import com.sdk.address.util.PoiConvertUtil
import com.sdk.poibase.AddressParam
import com.sdk.poibase.model.RpcPoi
import com.sdk.poibase.model.common.RpcCommonPoi
import commonaddress.CommonAddressManager
import commonaddress.HomeCompanyChangedListener
import host.HostContract
import java.lang.ref.WeakReference
import menu.AddressMenuDialog

/**
 * 常用地址（家/公司）容器View
 */
class CommonAddressContainer(hostActivity: HostContract.HostActivity) :
    BaseContainer(hostActivity), CommonAddressContract.IView,
    HomeCompanyItemView.ItemClickListener {

    /**
     * 业务层
     */
    private var presenter: CommonAddressContract.IPresenter? = null

    /**
     * Home
     */
    private var homeItemView: HomeCompanyItemView? = null

    /**
     * Company
     */
    private var companyItemView: HomeCompanyItemView? = null

    /**
     * Null until onCreateView, so updateBackupServerSwitch called earlier changes nothing.
     */
    private var backupServerSwitch: CommonAddressBackupServerLayout? = null

    /**
     * Kept as a field so onDestroy can remove the very instance that onCreateView registered.
     */
    private var homeCompanyChangedListener: WeakContainerListener? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The presenter is created in onCreateView, so results arriving before that are dropped.
        presenter?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * 接口：设置备份服务器开关实际状态
     *
     * @param isOpen boolean
     */
    override fun updateBackupServerSwitch(isOpen: Boolean) {
        AddressLog.i(
            TAG,
            "updateBackupServerSwitch() switch== $isOpen"
        )
        // Only changes what the switch shows and does not call the presenter, so updating the
        // display cannot trigger another switch request.
        backupServerSwitch?.let {
            it.setBackupServerSwitch(isOpen)
        }
    }

    /**
     * 接口：更新Home视图
     *
     * @param poi RpcCommonPoi
     */
    override fun updateHomeView(poi: RpcCommonPoi?) {
        AddressLog.i(
            TAG,
            "updateHomeView() displayName== ${poi?.displayName}"
        )
        // The delete callbacks of WeakContainerListener pass null here to clear the row.
        homeItemView?.updatePoi(poi)
    }

    /**
     * 接口：更新Company视图
     *
     * @param poi RpcCommonPoi
     */
    override fun updateCompanyView(poi: RpcCommonPoi?) {
        AddressLog.i(
            TAG,
            "updateCompanyView() displayName== ${poi?.displayName}"
        )
        companyItemView?.updatePoi(poi)
    }

    override fun onCreateView(inflater: LayoutInflater, container: LinearLayout, addressParam: AddressParam<*, *>) {
        super.onCreateView(inflater, container, addressParam)
        // 加载布局
        val view = inflater.inflate(R.layout.commute_container_common_address, container)
        // Home（类型 3）
        homeItemView = view.findViewById(R.id.home_company_item_home_view)
        // 3 means home and 4 means company, the same codes onClickMenu compares against and passes
        // on to the presenter.
        homeItemView?.bind(3, this)
        // Company（类型 4）
        companyItemView = view.findViewById(R.id.home_company_item_company_view)
        companyItemView?.bind(4, this)
        // 备份服务器
        backupServerSwitch = view.findViewById(R.id.home_company_item_backup_server_view)
        backupServerSwitch?.setOnSwitchClickListener {
            backupServerSwitch?.run {
                // The switch state is read when the click arrives, and onClickBackupSwitch decides
                // from it which request to make.
                onClickBackupSwitch(isSwitchOn())
            }
        }
        // 业务层
        presenter = CommonAddressPresenter(this, container.context, addressParam)
        // The notifier reaches the container only through a WeakReference, so its hold on the
        // listener does not keep the container reachable.
        homeCompanyChangedListener = WeakContainerListener(this)
        CommonAddressManager.getInstance(container.context.applicationContext)
            .getChangeNotifier()
            .addListener(homeCompanyChangedListener)
    }

    /**
     * 接口：显示Loading
     *
     * @param isNeedCancel boolean
     */
    override fun showLoading(isNeedCancel: Boolean) {
        // Loading UI belongs to the host activity, so this container only forwards the request.
        hostActivity().showLoading(isNeedCancel)
    }

    override fun dismissLoading() {
        hostActivity().dismissLoading()
    }

    override fun notifyResult(success: Boolean) {
        // Passes this container so the host can tell which container produced the result.
        hostActivity().onContainerResult(this, success)
    }

    /**
     * 点击备份开关
     *
     * @param isOpen 备份开关是否打开
     */
    private fun onClickBackupSwitch(isOpen: Boolean) {
        AddressLog.i(
            TAG,
            "onClickBackupSwitch() switch== $isOpen"
        )
        // When the switch reports on, closing goes through a confirmation dialog; otherwise
        // opening is requested straight away.
        if (isOpen) {
            showConfirmDialog()
        } else {
            presenter?.changeBackupServerSwitch(true)
        }
    }

    private fun showConfirmDialog() {
        AddressLog.i(
            TAG,
            "showConfirmDialog()"
        )
        // If the switch view or a context is missing, the method returns without a dialog and no
        // switch change is requested.
        val view = backupServerSwitch ?: return
        val context = view.context ?: return
        val appContext = context.applicationContext ?: return
        val title = appContext.getString(R.string.sync_dialog_title_msg)
        val content = appContext.getString(R.string.sync_dialog_content_msg)
        val cancelBtn = appContext.getString(R.string.sync_dialog_cancel_msg)
        // Passed as a resource id, while the title, message and cancel text are resolved to
        // strings first.
        val okBtn = R.string.sync_dialog_ok_msg
        val confirmDialog = CommonDialog.Builder(appContext)
            .setTitle(title)
            .setMessage(content)
            .setNegativeButton(cancelBtn) { dialog, _ -> dialog.dismiss() }
            .setPositiveButton(okBtn) { dialog, _ ->
                dialog.dismiss()
                // Closing the backup server is requested only after the user presses OK; cancel
                // just dismisses the dialog.
                presenter?.changeBackupServerSwitch(false)
            }
            .setCancelable(false)
            .create()
        // The dialog cannot be cancelled, so the user must pick one of the two buttons.
        confirmDialog.show(hostActivity().getSupportFragmentManager(), "sync_dialog_close_tag")
    }

    /**
     * 接口：点击标签（添加）
     *
     * @param itemType int
     */
    override fun onClickToSet(itemType: Int) {
        AddressLog.i(
            TAG,
            "onClickToSet() itemType== $itemType"
        )
        // False opens the set flow, not the modify flow; onClickMenu passes true with a different
        // success message.
        presenter?.startSetAddress(
            hostActivity().getActivity(), itemType, false,
            R.string.poi_one_address_set_success
        )
    }

    /**
     * 接口：点击选项按钮
     *
     * @param type 类型：家（3）/公司（4）
     */
    override fun onClickMenu(type: Int) {
        AddressLog.i(
            TAG,
            "onClickMenu() itemType== $type"
        )
        val context = hostActivity()
        // Any type other than 3 is treated as company, for both menu texts.
        val modifyTipId = if (type == 3) {
            R.string.revise_home_address
        } else {
            R.string.revise_company_address
        }
        val deleteTipId = if (type == 3) {
            R.string.delete_home_address
        } else {
            R.string.delete_company_address
        }
        AddressMenuDialog.Builder().setModifyText(modifyTipId)
            .setDeleteText(deleteTipId)
            .setListener(object : AddressMenuDialog.OnMenuClickListener {
                override fun onModifyClick(dialog: DialogFragment) {
                    // Opens the same flow as onClickToSet but in modify mode, for the row type the
                    // menu was opened from.
                    presenter?.startSetAddress(
                        context.getActivity(), type, true,
                        R.string.poi_one_address_modify_success
                    )
                    dialog.dismiss()
                }

                override fun onDeleteClick(dialog: DialogFragment) {
                    // Deletion is left to the presenter; the row is refreshed later through its
                    // callbacks or the change notifier.
                    presenter?.deleteAddress(type)
                    dialog.dismiss()
                }
            })
            .create().show(context.getSupportFragmentManager(), "revise_home_company_tag")
    }

    override fun onBackPressed(): Boolean {
        // Always returns true, so the back press counts as handled whatever the presenter does.
        presenter?.onBackPressed()
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Uses the same application context as registration, so the same notifier gets the
        // removeListener call.
        CommonAddressManager.getInstance(hostActivity().getActivity().applicationContext)
            .getChangeNotifier()
            .removeListener(homeCompanyChangedListener)
        // Cleared after removal so the listener is not removed a second time.
        homeCompanyChangedListener = null
    }

    override fun showErrorView() {
        hostActivity().showErrorView()
    }

    /**
     * Bridges change notifications to a container that may already have been collected; each
     * callback does nothing once the reference is cleared.
     */
    class WeakContainerListener(container: CommonAddressContainer) : HomeCompanyChangedListener {

        private val weakReference = WeakReference<CommonAddressContainer>(container)

        override fun onAddressChanged(poiHome: RpcPoi?, poiCompany: RpcPoi?) {
            weakReference.get()?.run {
                // Both rows are refreshed in one call, home first and then company.
                updateHomeView(PoiConvertUtil.toCommonPoi(poiHome))
                updateCompanyView(PoiConvertUtil.toCommonPoi(poiCompany))
            }
        }

        override fun onHomeChanged(poi: RpcPoi?) {
            weakReference.get()?.run {
                updateHomeView(PoiConvertUtil.toCommonPoi(poi))
            }
        }

        override fun onCompanyChanged(poi: RpcPoi?) {
            weakReference.get()?.run {
                updateCompanyView(PoiConvertUtil.toCommonPoi(poi))
            }
        }

        override fun onHomeDeleted() {
            weakReference.get()?.run {
                // Null clears the home row, just as a missing poi would.
                updateHomeView(null)
            }
        }

        override fun onCompanyDeleted() {
            weakReference.get()?.run {
                updateCompanyView(null)
            }
        }

        override fun onAllDeleted() {
            weakReference.get()?.run {
                // Clears both rows, matching onHomeDeleted and onCompanyDeleted together.
                updateHomeView(null)
                updateCompanyView(null)
            }
        }
    }

    companion object {
        private const val TAG = "CommonAddressContainer"
    }
}
