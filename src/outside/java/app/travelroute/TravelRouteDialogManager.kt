/*
 * Fetches a travel route by id and shows it in one RouteDialogFragment on the top activity.
 * fetchTravelRoute shows a loading indicator and queries SfcTravelApi. It hides the indicator on
 * either callback, then calls showRouteDialog or toasts the server message. mDialogFragment holds
 * the dialog that is shown. It is cleared by dismissDialog or by DialogDismissListener when the
 * dialog closes, so a new dialog opens only when none is showing.
 */
package app.travelroute

import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.BusinessApiProvider
import com.didi.sdk.business.api.BusinessLogger
import com.didi.sdk.business.api.BusinessToast
import com.didi.sdk.business.api.LoadingManager
import com.didi.sdk.business.core.sfc.pre.model.SFCQueryRouteResponse
import com.didi.sdk.business.core.sfc.pre.model.SFCRouteDialogModel
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.tools.utils.TextUtil
import com.didi.sdk.tools.utils.ToolsUtils
import app.sfc.SfcTravelApi
import routedialog.RouteDialogFragment
import kotlin.jvm.JvmStatic

object TravelRouteDialogManager {
    const val TAG = "TravelRouteDialogManager -> "

    private var mDialogFragment: RouteDialogFragment? = null

    @JvmStatic
    fun fetchTravelRoute(travelId: String?) {
        if (TextUtil.isEmpty(travelId)) {
            return
        }
        LoadingManager.get().showLoading()
        SfcTravelApi().queryRoute(travelId, object : NetRequestCallback<SFCQueryRouteResponse?>() {
            override fun onReceiveResponse(message: String?, response: SFCQueryRouteResponse?) {
                LoadingManager.get().hideLoading()
                // The dialog opens only when errno is 0 and a model is present. For example, errno
                // 0 with no model falls through to the toast, whose errmsg may be null.
                if (response?.getDialogModel() != null && response.errno == 0) {
                   showRouteDialog(travelId.toString(), response.getDialogModel()!!)
                } else {
                    BusinessToast.get().showToast(response?.errmsg)
                }
            }

            override fun onReceiveError(message: String?, response: BaseNetResponse?) {
                LoadingManager.get().hideLoading()
                BusinessToast.get().showToast(response?.errmsg)
            }
        })
    }

    @JvmStatic
    fun dismissDialog() {
        // The reference is cleared only when the dialog is showing. A fragment that is held but
        // not showing stays referenced until its dismiss listener runs.
        if (mDialogFragment != null && (mDialogFragment?.isShowing() == true)) {
            mDialogFragment?.dismiss()
            mDialogFragment = null
        }
    }

    private fun showRouteDialog(travelId:String, model: SFCRouteDialogModel) {
        val dialogFragment = mDialogFragment
        // Prevents a second dialog while one is showing, and the newly fetched model is dropped.
        if (dialogFragment != null && dialogFragment.isShowing()) {
            BusinessLogger.get()
                .log(TAG, "HomeDmcCenterDialogFragment isShowing")
            return
        }
        val topActivity = BusinessApiProvider.get().topActivity()
        if (ToolsUtils.isActivityIllegal(topActivity)) {
            BusinessLogger.get()
                .log(TAG, "HomeDmcCenterDialogFragment topActivity is illegal")
            return
        }
        // The fragment needs supportFragmentManager to show itself, so a top activity that is not
        // a FragmentActivity aborts here.
        val fragmentManager =
            if (topActivity is FragmentActivity) topActivity.supportFragmentManager else null
        if (fragmentManager == null) {
            BusinessLogger.get()
                .log(
                    TAG,
                    "HomeDmcCenterDialogFragment topActivity not is FragmentActivity, or fragmentManager == null"
                )
            return
        }
        val fragment = RouteDialogFragment.newInstance(travelId, model)
        fragment.setDismissListener(DialogDismissListener())
        fragment.show(fragmentManager)
        // Stored after show so that the showing guard and dismissDialog can find it.
        mDialogFragment = fragment
    }

    class DialogDismissListener : RouteDialogFragment.DialogDismissListener {
        override fun onDismiss() {
            mDialogFragment = null
        }
    }
}
