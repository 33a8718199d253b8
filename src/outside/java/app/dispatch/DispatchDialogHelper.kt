/*
 * Turns dispatch message data into dialogs and popups. parseHookInfo reads the hook info JSON from
 * a DMC message payload as ExceptionInfo and converts it to a DialogInfo. It returns null when
 * that JSON is empty or malformed. showDialog accepts that nullable result, ignoring null or
 * untitled info, and shows the rest through LoadingManager. showPopup passes a PopInfo to
 * PopupHelper.
 */
package app.dispatch

import android.content.Context
import android.text.TextUtils

import androidx.fragment.app.FragmentManager

import com.didi.sdk.business.api.DialogServiceProvider.DialogInfo
import com.didi.sdk.business.api.DialogServiceProvider.DialogInfo.DialogButtonInfo
import com.didi.sdk.business.api.LoadingManager
import com.didi.sdk.business.api.LogProvider
import com.didi.sdk.business.core.dispatch.R
import com.didi.sdk.business.core.dispatch.model.DispatchDmcData.Data
import com.didi.sdk.business.core.dispatch.model.DispatchDmcData.ExceptionInfo
import com.didi.sdk.business.core.dispatch.model.DispatchDmcData.PopInfo
import com.didi.sdk.business.view.PopupHelper
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

import popup.PopupView
import dmc.DmcMessage
import util.TagUtils

object DispatchDialogHelper {
    fun showDialog(context: Context, hookInfo: DialogInfo?) {
        // A dialog without a title is dropped silently, with no log or fallback.
        if (hookInfo != null && !TextUtils.isEmpty(hookInfo.title)) {
            // Without buttons, fall back to a single highlighted acknowledge button
            if (TagUtils.isEmpty(hookInfo.button)) {
                val defaultButtons: ArrayList<DialogButtonInfo> = ArrayList()
                val buttonInfo = DialogButtonInfo()
                buttonInfo.text = context.getString(R.string.hh_dispatch_know)
                buttonInfo.is_highlight = true
                buttonInfo.type = 2
                defaultButtons.add(buttonInfo)
                // The caller's DialogInfo is changed in place, so it keeps the default button
                // after this call.
                hookInfo.button = defaultButtons
            }
            LoadingManager.getInstance().show(context, hookInfo)
        }
    }

    fun parseHookInfo(dmcMsg: DmcMessage<Data>): DialogInfo? {
        var dialogInfo: DialogInfo? = null
        try {
            // An empty hook string skips parsing, leaving the result null.
            if (!TextUtils.isEmpty(dmcMsg.payload.hookInfoJson())) {
                val gson = Gson()
                val exceptionInfo = gson.fromJson<ExceptionInfo>(dmcMsg.payload?.hookInfoJson(), ExceptionInfo::class.java)
                dialogInfo = exceptionInfo.toDialogInfo()
            }
        } catch (e: JsonSyntaxException) {
            LogProvider.logger().warn("DispatchDialogUtils", "解析DMC HookInfo失败")
        }
        return dialogInfo
    }

    fun showPopup(supportFragmentManager: FragmentManager, context: Context, popInfo: PopInfo?) {
        // A missing pop info, or one with an empty message, shows nothing.
        if (popInfo != null && !TextUtils.isEmpty(popInfo.popMessage())) {
            // The PopInfo is wrapped in a PopupView and shown through the given fragment manager.
            PopupHelper.getInstance().showPopup(supportFragmentManager, PopupView(context, popInfo), 0)
        }
    }
}
