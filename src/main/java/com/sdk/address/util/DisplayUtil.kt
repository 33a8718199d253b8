/*
 * Converts dp to pixels with rounding: at density 1.5, 10 dp gives 15.
 */
package com.sdk.address.util

import android.content.Context

object DisplayUtil {
    @JvmStatic
    fun dp2px(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
