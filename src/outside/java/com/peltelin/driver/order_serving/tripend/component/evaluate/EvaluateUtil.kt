/*
 * Reports an evaluation option state for analytics as a binary flag.
 */
package com.peltelin.driver.order_serving.tripend.component.evaluate

import com.peltelin.driver.order_serving.ServingOmegaUtil
import kotlin.jvm.JvmStatic

class EvaluateUtil {
    companion object {
        @JvmStatic
        fun reportOptionState(optionState: Int) {
            // Only 1 counts as set, so 2 or -1 report 0.
            ServingOmegaUtil.reportState(if (optionState == 1) 1 else 0)
        }
    }
}
