/*
 * Tells EmergencyHelper whether the emergency state applies, based on the permission state,
 * whether the dashboard is showing, and the online status.
 */
package app.msgbox.list

import com.didi.sdk.business.api.BusinessApiProvider
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessService
import com.didi.sdk.tools.utils.ToolsUtils
import dashboard.DashboardPageNameProvider
import emergency.EmergencyHelper

class EmergencyTypeCallBack : EmergencyHelper.Callback() {

    override fun isEmergencyType(force: Boolean): Boolean {
        val instance = ToolsUtils.Permission
        val application = BusinessApiProvider.getInstance().appContext
        if (instance.isBlocked(application)) {
            return true
        } else if (!DashboardPageNameProvider.getInstance().isOnDashboard || force) {
            return if (!OnlineStateBusinessService.getInstance().isOnline()) {
                !instance.isDisabled(BusinessApiProvider.getInstance().appContext)
            } else false
        } else {
            return true;
        }
    }
}
