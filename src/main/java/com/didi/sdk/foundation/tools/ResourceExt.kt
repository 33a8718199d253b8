/*
 * Resolves colours, strings, dimensions and layouts through the application context held by
 * ContextProviderService, so callers need no context of their own.
 */
package com.didi.sdk.foundation.tools

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.didi.sdk.business.api.ContextProviderService

/**
 * A getter, not a stored value: each call reads the provider again, so it sees the context set at
 * app start even if this file loads earlier.
 */
private val appContext get() = ContextProviderService.getInstance().appContext

fun getColorRes(@ColorRes res: Int): Int = ContextCompat.getColor(appContext, res)

fun getStringRes(@StringRes res: Int): String = appContext.getString(res)

/**
 * getDimensionPixelSize rounds to whole pixels and keeps any non-zero size at least 1 pixel.
 */
fun getDimenRes(@DimenRes res: Int): Int = appContext.resources.getDimensionPixelSize(res)

/**
 * Inflated without a parent, so the root's layout_ attributes are not applied and the view comes
 * back unattached.
 */
fun inflateLayout(@LayoutRes res: Int): View = LayoutInflater.from(appContext).inflate(res, null)

/**
 * Unlike the pay module's bindText, this leaves the view's visibility alone, even for null text.
 */
fun bindText(view: TextView, text: CharSequence?) {
    view.text = text
}
