package com.didi.sdk.tools.utils.ktx

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import java.util.Locale

/**
 * 获取颜色资源 color 里面的数字格式。
 * >> 注: 有可能获取不成功，则返回空字符串。
 *
 * @param context 上下文
 * @return [String] 颜色的十六进制字符串。如果有错误则返回空字符串
 * @see android.R.color.black R.color.*
 */
fun Int.colorResToHex(context: Context): String =
    runCatching { ContextCompat.getColor(context, this).toHexString() }.getOrNull() ?: ""

/**
 * ⚠️注意，返回值颜色格式为：#AARRGGBB 格式
 * @return [String] 颜色的十六进制字符串。如果有错误则返回空字符串
 *
 * @see Int.colorResToHex
 */
fun Int.toHexString(): String =
    runCatching { String.format("#%02X%02X%02X%02X", Color.alpha(this), Color.red(this), Color.green(this), Color.blue(this)).uppercase(Locale.getDefault()) }
        .getOrNull() ?: ""
