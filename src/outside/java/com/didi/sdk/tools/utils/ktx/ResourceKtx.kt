package com.didi.sdk.tools.utils.ktx

import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.didi.sdk.tools.utils.DisplayUtils2

/**
 * 按理说，不推荐使用 px 单位，推荐统一使用 dp、sp，因为每个设备会有不同分辨率下的适配，
 * 不过，有部分时候，场景会需要用到 px，比如涉及大小图转换，文件高宽等问题，则这个时候还是需要使用 px 比较原汁原味
 *
 * 将该数值按 dp 换算为 px 后取整
 * @see pxFloat
 */
val Number.px: Int
    get() = pxFloat.toInt()

/**
 * [Number] 类型，数据类型可能是[Float]、[Double]、 [Int] 这几个类型，
 * 按 dp 换算为 px 值
 *
 * @see Number
 * @see TypedValue.applyDimension
 * @see Resources.getSystem
 * @see Resources.getDisplayMetrics
 */
val Number.pxFloat: Float
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this.toFloat(),
        Resources.getSystem().displayMetrics
    )

/**
 * 格式化资源 res string
 */
fun Int.formatString(vararg params: Any?): String =
    if (this <= 0) "" else ApplicationHolder.resources.getString(this, *params)

/**
 * 屏幕高度（像素）
 * @see DisplayUtils2.getScreenHeight
 */
val screenHeight: Int
    get() = DisplayUtils2.getScreenHeight()

/**
 * 屏幕宽度（像素）
 * @see DisplayUtils2.getScreenWidth
 */
val screenWidth: Int
    get() = DisplayUtils2.getScreenWidth()

/**
 * Status bar 高度（像素）
 * @see DisplayUtils2.getStatusBarHeight
 */
val statusBarHeight: Int
    get() = DisplayUtils2.getStatusBarHeight()

/**
 * 从res文件中获取string，res文件ID 非正数时返回空字符串
 * @return 对应的string
 */
val Int.string: String
    get() = if (this <= 0) "" else ApplicationHolder.context.getString(this)

/**
 *@return 对应的drawable
 */
val Int.drawable: Drawable?
    get() = ContextCompat.getDrawable(ApplicationHolder.context, this)

/**
 * 获取 dimension 的像素值
 */
val Int.dimensionPixelSize: Int
    get() = ApplicationHolder.resources.getDimensionPixelSize(this)

/**
 * 颜色res id 对应的 color，res id 非正数时返回 0
 * @return color
 */
val Int.color: Int
    get() =
        if (this <= 0)
            /**
             * Non-positive ids return 0 instead of calling getColor, which would throw for an id
             * with no resource. 0 is Color.TRANSPARENT, so parseColorResOr with such a default
             * also falls back to transparent.
             */
            0
        else ContextCompat.getColor(ApplicationHolder.context, this)

/**
 * 判定 String 为颜色，解析的颜色。格式支持：#RRGGBB #AARRGGBB
 * @param default Color int，默认值
 * @return [Int] color int
 */
@ColorInt
fun String?.parseColorOr(@ColorInt default: Int = Color.TRANSPARENT): Int =
    this?.runCatching { Color.parseColor(this) }?.getOrNull() ?: default

/**
 * A null or unparseable string gives 0 (transparent), because Color.parseColor errors are caught
 * by parseColorOr. For example, "#80FF0000" gives 0x80FF0000 and "abc" gives 0. Int.color reads a
 * resource id, while this one parses text.
 */
val String?.color: Int
    get() = parseColorOr(0)

/**
 * 判定 String 为颜色，解析的颜色。格式支持：#RRGGBB #AARRGGBB
 * @param default Color res id，默认值
 * @return [Int] color int
 */
@ColorInt
fun String?.parseColorResOr(@ColorRes default: Int = android.R.color.transparent): Int =
    run { parseColorOr(default.color) }
