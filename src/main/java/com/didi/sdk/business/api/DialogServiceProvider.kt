package com.didi.sdk.business.api

import android.app.Dialog

class DialogServiceProvider private constructor() {

    /** What a dialog shows: icon, title, content and its buttons. */
    class DialogInfo {
        var iconRes: Int = 0
        var title: String? = null
        var content: String? = null
        var button: MutableList<DialogButtonInfo>? = null

        class DialogButtonInfo {
            var text: String? = null
        }
    }

    interface DialogProvider {
        fun dismiss()
        fun getInstance(): Dialog?
        fun isShowing(): Boolean
        fun show(): Dialog?
        fun show(msg: String?): Dialog?
        fun show(timeout: Long): Dialog?
    }
}
