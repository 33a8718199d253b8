/*
 * Wraps a CommonDialog built once at construction and exposes it through the DialogProvider show,
 * dismiss and query calls. Every show variant funnels into showDialog, which optionally swaps the
 * message, shows the dialog and, for a positive timeout, posts a delayed runnable that calls
 * dismiss. dismiss hides the dialog and removes any pending auto-dismiss runnable, so the two
 * share the autoDismissRunnable field.
 */
package dialog

import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.tools.utils.Schedulers
import com.didi.sdk.tools.utils.postTaskDelayed
import com.didi.sdk.tools.widgets.R
import dialogkit.CommonDialog
import dialogkit.DefaultDialogFactory
import dialogkit.DialogFactory
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

/**
 * describe: 默认实现加载对话框显示 & 隐藏逻辑
 */
open class LoadingDialog(
    context: Context, msg : String?,
    cancelable: Boolean = true, dimEnable : Boolean = true,
    factory: DialogFactory = DefaultDialogFactory()
) : DialogServiceProvider.DialogProvider {

    // 延时发送隐藏Dialog任务
    var autoDismissRunnable: Runnable? = null

    /**
     * Assigned only in init and null-checked on every use; getInstance and all show calls return
     * it.
     */
    @JvmField
    var dialog: CommonDialog? = null

    init {
        // Only a null msg falls back to the default tip string; an empty string is passed through
        // unchanged.
        dialog = CommonDialog.create(context, msg ?: run {
            context.resources.getString(R.string.kf_default_loading_tips)
        }, cancelable, dimEnable, factory)
    }

    companion object Factory {
        @JvmStatic
        fun create(
            context: Context,
            msg: String?,
            cancelable: Boolean = true,
            dimEnable: Boolean = true,
            factory: DialogFactory?,
        ) : LoadingDialog {
            // A null factory becomes DefaultDialogFactory, so callers may pass null where the
            // constructor needs a real factory.
            return LoadingDialog(context, msg, cancelable, dimEnable, factory ?: DefaultDialogFactory())
        }
    }

    override fun dismiss() {
        // 隐藏弹窗
        dialog?.run {
            try {
                // Exceptions from hiding are swallowed so the pending runnable below is still
                // cancelled.
                dismiss()
            } catch (e: Exception) {
            }
        }

        // 取消已经发送的隐藏任务
        autoDismissRunnable?.run {
            Schedulers.removeAction(this)
            // Clearing the field makes the next timed show build a fresh runnable.
            autoDismissRunnable = null
        }
    }

    override fun getInstance(): Dialog? {
        return dialog
    }

    override fun isShowing(): Boolean {
        // Backed by isLoading, so a null dialog reports false.
        return isLoading
    }

    override fun show(): Dialog? {
        showDialog(null)
        return dialog
    }

    override fun show(msg: String?): Dialog? {
        showDialog(msg)
        return dialog
    }

    override fun show(timeout: Long): Dialog? {
        showDialog(null, timeout)
        return dialog
    }

    private fun showDialog(msg: String? = null, timeout : Long = 0L) {
        dialog?.run {
            try {
                // A null or empty msg keeps the current text, so show() after show("x") still
                // displays "x".
                if (!TextUtils.isEmpty(msg)) {
                    setMessage(msg)
                }
                show()
                // Zero or negative timeouts never auto-dismiss; show(3000) hides after 3000 ms
                // unless dismiss runs first.
                if (timeout > 0L) {
                    // 执行指定隐藏弹窗任务
                    scheduleAutoDismiss()
                    postTaskDelayed(autoDismissRunnable, timeout)
                }
            } catch (e: Exception) {
            }
        }
    }

    private fun scheduleAutoDismiss() {
        // An existing runnable is reused, so a repeated timed show posts the same instance.
        if (autoDismissRunnable == null) {
            autoDismissRunnable = Runnable {
                dismiss()
            }
        }
    }

    /**
     * Comparing with true maps a null dialog to false.
     */
    val isLoading: Boolean
        get() = dialog?.isDisplayed() == true
}
