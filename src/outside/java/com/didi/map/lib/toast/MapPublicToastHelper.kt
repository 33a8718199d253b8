/*
 * Offers one-call toasts for info, warning, error, complete and loading messages, each tied to a
 * fixed drawable and passed to one of two private builders. Both builders center the toast with
 * zero offsets and pick a layout and runnable pair; showDriverToast serves every path except
 * showInfoContent, which goes through showCompleteContentToast. A toast runs at once on the main
 * thread or is posted to a main-looper handler otherwise, so callers may use any thread.
 */
package com.didi.map.lib.toast

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.widget.Toast
import com.didi.map.lib.R
import h5.ToastParams
import kotlin.jvm.JvmStatic

object MapPublicToastHelper {

    /**
     * Bound to the main looper once, so runnables posted from worker threads always inflate and
     * show their toast on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * These equal Android's Toast.LENGTH_SHORT and LENGTH_LONG values, so callers may pass either
     * set as the duration argument.
     */
    const val LENGTH_SHORT = 0
    const val LENGTH_LONG = 1

    @JvmStatic
    fun showLoadingShort(context: Context, msg: String) {
        showLoading(context, msg, Toast.LENGTH_SHORT)
    }

    @JvmStatic
    fun showLoadingLong(context: Context, msg: String) {
        showLoading(context, msg, Toast.LENGTH_LONG)
    }

    @JvmStatic
    fun showInfoShort(context: Context, msg: String?) {
        (msg ?: return).run {
            showInfo(context, this, Toast.LENGTH_SHORT)
        }
    }

    @JvmStatic
    fun showInfoResShort(context: Context, msgId: Int) {
        // The id is resolved to a plain String with getString, which throws
        // Resources.NotFoundException for an unknown id, before any threading decision.
        showInfo(context, context.resources.getString(msgId), Toast.LENGTH_SHORT)
    }

    @JvmStatic
    fun showInfoLong(context: Context, msg: String?) {
        (msg ?: return).run {
            showInfo(context, this, Toast.LENGTH_LONG)
        }
    }

    @JvmStatic
    fun showInfoResLong(context: Context, msgId: Int) {
        showInfo(context, context.resources.getString(msgId), Toast.LENGTH_LONG)
    }

    @JvmStatic
    fun showInfoContentShort(context: Context, msg: String?) {
        (msg ?: return).run {
            showInfoContent(context, this, Toast.LENGTH_SHORT)
        }
    }

    @JvmStatic
    fun showErrorShort(context: Context, msg: String?) {
        (msg ?: return).run {
            showError(context, this, Toast.LENGTH_SHORT)
        }
    }

    @JvmStatic
    fun showErrorResShort(context: Context, msgId: Int) {
        showError(context, context.resources.getString(msgId), Toast.LENGTH_SHORT)
    }

    @JvmStatic
    fun showErrorLong(context: Context, msg: String?) {
        (msg ?: return).run {
            showError(context, this, Toast.LENGTH_LONG)
        }
    }

    @JvmStatic
    fun showErrorResLong(context: Context, msgId: Int) {
        showError(context, context.resources.getString(msgId), Toast.LENGTH_LONG)
    }

    @JvmStatic
    fun showWarningShort(context: Context, msg: String?) {
        (msg ?: return).run {
            showWarning(context, this, Toast.LENGTH_SHORT)
        }
    }

    @JvmStatic
    fun showWarningResShort(context: Context, msgId: Int) {
        showWarning(context, context.resources.getString(msgId), Toast.LENGTH_SHORT)
    }

    @JvmStatic
    fun showWarningLong(context: Context, msg: String?) {
        (msg ?: return).run {
            showWarning(context, this, Toast.LENGTH_LONG)
        }
    }

    @JvmStatic
    fun showWarningResLong(context: Context, msgId: Int) {
        showWarning(context, context.getResources().getString(msgId), Toast.LENGTH_LONG)
    }

    @JvmStatic
    fun showCompleteShort(context: Context, msg: String?) {
        (msg ?: return).run {
            showComplete(context, this, Toast.LENGTH_SHORT)
        }
    }

    @JvmStatic
    fun showCompleteResShort(context: Context, msgId: Int) {
        showComplete(context, context.resources.getString(msgId), Toast.LENGTH_SHORT)
    }

    @JvmStatic
    fun showCompleteLong(context: Context, msg: String?) {
        (msg ?: return).run {
            showComplete(context, this, Toast.LENGTH_LONG)
        }
    }

    @JvmStatic
    fun showCompleteResLong(context: Context, msgId: Int) {
        showComplete(context, context.resources.getString(msgId), Toast.LENGTH_LONG)
    }

    /**
     * Dispatches on the enum to the matching icon method; the enum has no loading entry, so
     * loading toasts are reachable only through showLoading and its wrappers.
     */
    @JvmStatic
    fun showTyped(context: Context, icon: IconType, msg: String, duration: Int) {
        when (icon) {
            IconType.INFO -> showInfo(context, msg, duration)

            IconType.WARING -> showWarning(context, msg, duration)

            IconType.ERROR -> showError(context, msg, duration)

            IconType.COMPLETE -> showComplete(context, msg, duration)
        }
    }

    enum class IconType {
        INFO, WARING, COMPLETE, ERROR
    }

    @JvmStatic
    fun showDriverToastWithIcon(context: Context, icon: Int, msg: String, duration: Int) {
        // Takes a caller-supplied drawable id instead of a fixed icon, but keeps the standard
        // layout and centered placement.
        showDriverToast(context, msg, icon, duration)
    }

    @JvmStatic
    fun showDriverToastRes(context: Context, icon: Int, msgId: Int, duration: Int) {
        // getText keeps any styling in the string resource, unlike the getString calls in the
        // other resource variants, since showDriverToast accepts a CharSequence.
        showDriverToast(context, context.getResources().getText(msgId), icon, duration)
    }

    /**
     * Info, warning, complete, error and loading differ only in the drawable they pass; layout,
     * gravity and threading come from showDriverToast.
     */
    @JvmStatic
    fun showInfo(context: Context, msg: String, duration: Int) {
        showDriverToast(
                context, msg,
                R.drawable.didimap_common_pub_toast_icon_info, duration
        )
    }

    @JvmStatic
    fun showInfoContent(context: Context, msg: String, duration: Int) {
        showCompleteContentToast(context, msg, R.drawable.didimap_common_pub_toast_icon_info, duration)
    }

    @JvmStatic
    fun showWarning(context: Context, msg: String, duration: Int) {
        showDriverToast(
                context, msg,
                R.drawable.didimap_common_pub_toast_icon_waring, duration
        )
    }

    @JvmStatic
    fun showComplete(context: Context, msg: String, duration: Int) {
        showDriverToast(
                context, msg,
                R.drawable.didimap_common_pub_toast_icon_complete, duration
        )
    }

    @JvmStatic
    fun showError(context: Context, msg: String, duration: Int) {
        showDriverToast(
                context, msg,
                R.drawable.didimap_common_pub_toast_icon_error, duration
        )
    }

    @JvmStatic
    fun showLoading(context: Context, msg: String, duration: Int) {
        showDriverToast(
                context, msg,
                R.drawable.didimap_common_pub_toast_icon_loading, duration
        )
    }

    /**
     * Creates a fresh ToastParams and runnable per call; nothing is cached, so every call inflates
     * a new view and shows a separate Toast.
     */
    @SuppressLint("InflateParams")
    private fun showDriverToast(
            context: Context,
            message: CharSequence,
            icon: Int, duration: Int
    ) {
        val toastParams = ToastParams(
                R.layout.didimap_common_toast_driver_entrace,
                Gravity.CENTER, 0, 0
        )
        val toastRunnable = DriverToastRunnable(
                context, toastParams, icon, message, duration
        )
        // On the main thread the runnable executes synchronously, so show has been called before
        // this method returns; elsewhere it is posted and runs later, once the main looper reaches
        // it.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            toastRunnable.run()
        } else {
            handler.post(toastRunnable)
        }
    }

    @SuppressLint("InflateParams")
    private fun showCompleteContentToast(
            context: Context,
            message: CharSequence,
            icon: Int,
            duration: Int
    ) {
        // Same flow as showDriverToast but with the complete-content layout; the runnable's
        // optional icon lookup lets it work with a layout that has no icon view.
        val toastParams = ToastParams(
                R.layout.didimap_common_complete_content_toast_driver_entrace,
                Gravity.CENTER, 0, 0
        )
        val toastRunnable = CompleteContentToastRunnable(context, toastParams, icon, message, duration)
        if (Looper.myLooper() == Looper.getMainLooper()) {
            toastRunnable.run()
        } else {
            handler.post(toastRunnable)
        }
    }
}
