/*
 * Chainable SpannableString extensions, each attaching one styling span over startIndex until
 * endIndex and returning the receiver. There is also a null-accepting emptiness check that
 * delegates to TextUtil.
 */
package com.didi.sdk.tools.utils

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan

import androidx.annotation.ColorInt

import span.SymbolSizeSpan

/**
 * 改变相对大小（1.3表示放大1.3倍）
 */
fun SpannableString.setRelativeSize(startIndex: Int, endIndex: Int, scale: Float) = apply {
    // SPAN_INCLUSIVE_EXCLUSIVE makes text inserted at the start take this span, but not text
    // inserted at the end. The other setters use the same flag.
    setSpan(RelativeSizeSpan(scale), startIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
}

fun SpannableString.setAbsoluteSize(startIndex: Int, endIndex: Int, symbolFontSize: Int, isDp: Boolean = false) = apply {
    // With isDp false, symbolFontSize is read as pixels. With isDp true, it is read as
    // density-independent pixels.
    setSpan(AbsoluteSizeSpan(symbolFontSize, isDp), startIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
}
/**
 * 加粗
 */
fun SpannableString.setBold(startIndex: Int, endIndex: Int) = apply {
    setSpan(StyleSpan(Typeface.BOLD), startIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
}

/**
 * 设置符号大小，单位为px
 */
fun SpannableString.setSymbolSize(startIndex: Int, endIndex: Int, symbolFontSizeInPx: Float) = apply {
    setSpan(SymbolSizeSpan(symbolFontSizeInPx), startIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
}

/**
 * 改变前景色
 */
fun SpannableString.setForegroundColor(startIndex: Int, endIndex: Int, @ColorInt color: Int) = apply {
    setSpan(ForegroundColorSpan(color), startIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
}

/**
 * Accepts a null receiver, so callers need no safe-call before checking.
 */
fun CharSequence?.isEmptyText(): Boolean = TextUtil.isEmpty(this)

/**
 *
 * SpannableString.setRelativeSize
 * SpannableString.setAbsoluteSize
 * SpannableString.setBold
 * SpannableString.setSymbolSize
 * SpannableString.setForegroundColor
 * fun CharSequence?.isEmptyText
 *
 */
