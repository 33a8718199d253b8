package com.didi.sdk.tools.utils.ktx

import java.util.Locale

/**
 * 字符串转[Int]
 * @return [Int]的值, 如果字符串非数字返回null
 */
fun String?.toIntOrNull(): Int? = runCatching { this?.toInt() }.getOrNull()

/**
 * 使用默认 [Locale] 格式化字符串，字符串为 null 时按空字符串处理。
 *
 * @param params 不定类型
 * @return 经过 params 赋值的字符串。如果 params 有赋值异常，则返回 null
 */
fun String?.format2(vararg params: Any?): String? =
    runCatching { String.format(Locale.getDefault(), this ?: "", *params) }.getOrNull()
