/*
 * Decides, for each device model, whether three performance hooks may run. Each check first needs
 * its remote toggle to allow it. It then reads a comma-separated model list from that toggle's
 * experiment and matches trimmed entries exactly against the current device model. The I/O thread
 * count check and the thread suspend abort hook treat the list as a blacklist. The I/O thread
 * count hook treats it as a whitelist. In all three, an empty list lets the toggle alone decide.
 */
package com.didi.tools.performance.hook.utils

import android.text.TextUtils
import com.didichuxing.apollo.sdk.Apollo
import com.didichuxing.apollo.sdk.IToggle
import device.DeviceModel

class HookSwitches {

    companion object {

        private const val IO_THREAD_COUNT_CHECK_KEY = "hook_io_thread_count_check"
        private const val IO_THREAD_COUNT_KEY = "hook_io_thread_count"
        private const val THREAD_SUSPEND_ABORT_HOOK_KEY = "thread_suspend_abort_hook"
        private const val WHITE_MODELS = "white_models"
        private const val BLACK_MODELS = "black_models"

        @JvmStatic
        fun isIoThreadCountCheckAllowed(): Boolean {
            val toggle: IToggle = Apollo.getToggle(IO_THREAD_COUNT_CHECK_KEY, false)
            if (!toggle.allow()) {
                return false
            }
            val modelsString = toggle.experiment.getString(BLACK_MODELS, "")
            if (TextUtils.isEmpty(modelsString)) {
                return true
            }
            val currentModel = DeviceModel.getModel()
            // Example: with the list " A, ,B" and model B, the entries become "A", "" and "B". The
            // blank entry is skipped and B matches, so this returns false.
            for (model in modelsString.split(",")) {
                var m = model.trim()
                // The match is exact and case-sensitive, so a model that only partly equals an
                // entry is not matched.
                if (!TextUtils.isEmpty(m) && TextUtils.equals(m, currentModel)) {
                    return false
                }
            }
            // not in blacklist
            return true
        }

        @JvmStatic
        fun isIoThreadCountHookAllowed(): Boolean {
            val toggle: IToggle = Apollo.getToggle(IO_THREAD_COUNT_KEY, false)
            if (!toggle.allow()) {
                return false
            }
            // An empty whitelist places no limit on models; it does not exclude every model.
            val modelsString = toggle.experiment.getString(WHITE_MODELS, "")
            if (TextUtils.isEmpty(modelsString)) {
                return true
            }
            val currentModel = DeviceModel.getModel()
            for (model in modelsString.split(",")) {
                var m = model.trim()
                if (!TextUtils.isEmpty(m) && TextUtils.equals(m, currentModel)) {
                    return true
                }
            }
            // not in whitelist
            return false
        }

        @JvmStatic
        fun isThreadSuspendAbortHookAllowed(): Boolean {
            val toggle: IToggle = Apollo.getToggle(THREAD_SUSPEND_ABORT_HOOK_KEY, false)
            if (!toggle.allow()) {
                return false
            }
            // Reads the same black_models key name as the other blacklist check, but from this
            // toggle's own experiment.
            val modelsString = toggle.experiment.getString(BLACK_MODELS, "")
            if (TextUtils.isEmpty(modelsString)) {
                return true
            }
            val currentModel = DeviceModel.getModel()
            for (model in modelsString.split(",")) {
                var m = model.trim()
                if (!TextUtils.isEmpty(m) && TextUtils.equals(m, currentModel)) {
                    return false
                }
            }
            // not in blacklist
            return true
        }

    }

}
