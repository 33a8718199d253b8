/*
 * Peels exactly one theme-wrapper layer, AppCompat or framework, off a non-Activity Context; if
 * the base is itself a wrapper, that inner wrapper is what comes back.
 */
package ui.context

import android.app.Activity
import android.content.Context
import androidx.appcompat.view.ContextThemeWrapper

/**
 * 非 Activity 的主题包装 Context 返回其 baseContext，其余原样返回。
 */
fun Context.unwrapContext() = if (this !is Activity) {
    when (this) {
        is ContextThemeWrapper -> baseContext
        is android.view.ContextThemeWrapper -> baseContext
        else -> this
    }
} else {
    this
}
