/*
 * Periodically sends memory figures and the class name of the top activity as a tracking event,
 * while an experiment toggle is on. startTimer cancels any previous countdown and then checks the
 * toggle and interval. If both allow it, it starts a countdown whose expiry reports and then
 * restarts the same timer. stopTimer cancels it. mTimer is the only shared mutable state.
 */
package com.peltelin.driver.util

import com.didi.sdk.business.api.BusinessApiProvider
import com.didi.sdk.business.api.ExperimentRegistry
import com.didi.sdk.business.api.TrackerFacade
import com.didi.sdk.tools.utils.DriverCountDownTimer

object MemoryDetectManager {

    /**
     * mem detect toggle
     */
    private val mApolloToggle by lazy {
        ExperimentRegistry.instance().get("hhdriver_memory_detect_toggle")
    }

    /**
     * timer time interval, in seconds
     */
    private val mIntervalTime: Int by lazy {
        // Falls back to 60 when the parameter is absent. Being lazy, it is read once per process,
        // so later parameter changes are not picked up.
        mApolloToggle.getSafeIi("polling_interval_time", 60)
    }

    private var mTimer: DriverCountDownTimer? = null

    @JvmStatic
    fun startTimer() {
        // Cancelling first keeps repeated calls from leaving two countdowns running.
        stopTimer()
        // With the toggle off or a non-positive interval, no timer is left running.
        if (!mApolloToggle.isTriggered || mIntervalTime <= 0) {
            return
        }
        // For example, 60 seconds becomes 60000 ms. The Long literal keeps large intervals from
        // overflowing Int.
        val millisInFuture = mIntervalTime * 1000L
        mTimer = object : DriverCountDownTimer(millisInFuture, 1000) {
            override fun onTick(millisUntilFinished: Long) {

            }

            // report, then restart so the report repeats every interval
            override fun onFinish() {
                reportMemoryState()
                start()
            }
        }.apply {
            start()
        }
    }

    /**
     * stop timer
     */
    @JvmStatic
    fun stopTimer() {
        mTimer?.cancel()
        mTimer = null
    }

    /**
     * report memory data
     */
    private fun reportMemoryState() {
        val params = HashMap<String, Any?>()
        // os mem
        params["consume_mem"] = CrashMessageHelper.getCurrentMemory() / 1024.0
        // consume_mem is divided by 1024, while the available and total figures are divided by
        // 1048576 (1024 squared).
        params["avail_mem"] = CrashMessageHelper.getAvailMemory() / 1048576.0
        params["total_mem"] = CrashMessageHelper.getTotalMemory() / 1048576.0
        // topActivity
        val activity = BusinessApiProvider.instance().getTopActivity()
        // This is null when there is no top activity, or when the class has no canonical name,
        // such as an anonymous class.
        params["current_page_name"] = activity?.javaClass?.canonicalName
        TrackerFacade.instance().trackEvent("tech_hh_app_memory_state_bt", params)
    }
}
