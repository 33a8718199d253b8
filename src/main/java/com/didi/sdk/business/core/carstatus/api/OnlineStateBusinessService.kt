/*
 * Keeps the driver's online flag, which startOff sets and endOff clears. It also shows intercept
 * dialogs over the page BusinessApiProvider calls current, and passes each button's op code and
 * text to the param's listener. Both instance() and getInstance() return the one shared instance.
 */
package com.didi.sdk.business.core.carstatus.api

import android.app.AlertDialog
import com.didi.sdk.business.api.BusinessApiProvider
import com.didi.sdk.business.core.carstatus.api.model.InterceptParam

/**
 * The driver's shift state (online after startOff, offline after endOff), and the intercept
 * dialogs shown over the current page.
 */
class OnlineStateBusinessService private constructor() {
    /**
     * Volatile, so a thread calling isOnline sees the last startOff or endOff made on another
     * thread.
     */
    @Volatile private var online = false

    fun isOnline() = online

    fun startOff() {
        online = true
    }

    fun endOff(params: OnlineStateBusinessServiceProvider.EndOffParams) {
        online = false
    }

    /** Shows the model's dialog; each button reports its op code. False when no page can show it. */
    fun intercept(param: InterceptParam): Boolean {
        // Returns false when no page is current or that page is finishing.
        val activity = BusinessApiProvider.getInstance().getCurrentActivity() ?: return false
        if (activity.isFinishing) return false
        val model = param.model
        val builder = AlertDialog.Builder(activity).setTitle(model.title).setMessage(model.content).setCancelable(false)
        // Only the first two buttons show: the first as positive, the second as negative, each
        // reporting its own code and text. A null list shows no buttons.
        model.buttons.orEmpty().take(2).forEachIndexed { i, button ->
            val click = { _: Any, _: Int -> param.listener(model, button.code, button.text) }
            if (i == 0) builder.setPositiveButton(button.text, click) else builder.setNegativeButton(button.text, click)
        }
        builder.show()
        return true
    }

    companion object {
        private val instance = OnlineStateBusinessService()

        @JvmStatic
        fun instance() = instance

        @JvmStatic
        fun getInstance() = instance
    }
}
