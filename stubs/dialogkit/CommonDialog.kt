// Stand-in for the dialog kit library's CommonDialog: a spinner beside a message, made by a DialogFactory.
package dialogkit

import android.app.Dialog
import android.content.Context
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

class CommonDialog(context: Context, private val messageView: TextView) : Dialog(context) {

    fun setMessage(msg: CharSequence?) {
        messageView.text = msg
    }

    fun isDisplayed(): Boolean = isShowing

    companion object {
        @JvmStatic
        fun create(context: Context, msg: String?, cancelable: Boolean, dimEnable: Boolean, factory: DialogFactory): CommonDialog {
            val dialog = CommonDialog(context, factory.createMessageView(context))
            dialog.setMessage(msg)
            dialog.setCancelable(cancelable)
            dialog.setContentView(LinearLayout(context).apply {
                addView(ProgressBar(context))
                addView(dialog.messageView)
            })
            if (!dimEnable) dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            return dialog
        }
    }
}
