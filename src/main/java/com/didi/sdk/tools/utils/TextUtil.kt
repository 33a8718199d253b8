/*
 * Text helpers: an emptiness check, brace markup turned into styled spans, and a fixed date and
 * time format.
 */
package com.didi.sdk.tools.utils

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.annotation.ColorInt
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object TextUtil {
    /**
     * True for null or zero length; whitespace-only text is not empty.
     */
    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean = text == null || text.isEmpty()

    /** Shows the parts of [text] written in braces, {like this}, in [color] at [sizeDp], bold if asked; the braces go. */
    @JvmStatic
    fun highlightText(text: String?, sizeDp: Int, @ColorInt color: Int, bold: Boolean): CharSequence {
        // The text is copied piece by piece: the plain run before each match, then the braced
        // content with its spans.
        val out = SpannableStringBuilder()
        var last = 0
        // Each match is a brace pair with no closing brace inside; a brace that closes no pair
        // stays as plain text.
        Regex("\\{([^}]*)\\}").findAll(text.orEmpty()).forEach { m ->
            out.append(text!!, last, m.range.first)
            // The span start is measured in the output, which is shorter than the input by the
            // braces removed so far.
            val start = out.length
            out.append(m.groupValues[1])
            // The true flag makes AbsoluteSizeSpan read sizeDp in dp; the bold span is added only
            // when asked.
            listOfNotNull(AbsoluteSizeSpan(sizeDp, true), ForegroundColorSpan(color), if (bold) StyleSpan(Typeface.BOLD) else null)
                .forEach { out.setSpan(it, start, out.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
            // Example: for "Pay {12} now" the match spans 4..7, so "12" lands at 4..6 in the
            // output and copying resumes at input index 8.
            last = m.range.last + 1
        }
        // Appends the tail after the last match, or the whole text when nothing matched; null text
        // gives an empty result.
        return out.append(text.orEmpty().substring(last))
    }

    /** Date and time of [timeMillis] as "yyyy-MM-dd HH:mm" in [locale]. */
    @JvmStatic
    fun formatTime(timeMillis: Long, locale: Locale): String =
        SimpleDateFormat("yyyy-MM-dd HH:mm", locale).format(Date(timeMillis))
}
