/*
 * Replaces the alpha byte of an ARGB color int, using either a 0–255 value or a 0–1 fraction. The
 * member extensions delegate to the static companion functions, which clamp the alpha and then
 * mask it into the top byte.
 */
package com.didi.sdk.tools.utils

import androidx.annotation.ColorInt
import androidx.annotation.FloatRange
import androidx.annotation.IntRange

/**
 * Modify color alpha or alpha fraction.
 */
class ColorAlpha {

    fun Int.withAlpha(@IntRange(from = 0, to = 255) alpha: Int): Int {
        return setAlpha(this, alpha)
    }

    fun Int.withAlphaFraction(@FloatRange(from = 0.0, to = 1.0) alpha: Float): Int {
        return setAlphaFraction(this, alpha)
    }


    companion object ColorAlphaOps {

        @JvmStatic
        fun setAlpha(@ColorInt color: Int, @IntRange(from = 0, to = 255) alpha: Int): Int {
            val limitedAlpha: Int = Math.min(255, Math.max(0, alpha))
            return color and 0x00FFFFFF or (limitedAlpha shl 24)
        }

        @JvmStatic
        fun setAlphaFraction(@ColorInt color: Int, @FloatRange(from = 0.0, to = 1.0) alpha: Float): Int {
            // The conversion truncates toward zero, so 0.5f gives 127. Fractions outside 0–1 are
            // clamped on the next line.
            val rawAlpha: Int = (alpha * 255).toInt()
            val limitedAlpha: Int = Math.min(255, Math.max(0, rawAlpha))
            return color and 0x00FFFFFF or (limitedAlpha shl 24)
        }

    }

}
