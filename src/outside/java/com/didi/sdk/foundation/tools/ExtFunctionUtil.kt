/*
 * Extension helpers for colors, resources, view inflation and ViewModel lookup. They are declared
 * as members of ExtFunctionUtil, so callers need an instance in scope, for example via
 * with(ExtFunctionUtil()). Resource lookups and inflation read the context from
 * AppContext.getContext(). The inflating helpers share one inflater that is created lazily.
 */
package com.didi.sdk.foundation.tools

import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ExtFunctionUtil {
    companion object {
        /**
         * Built on first access from whatever context AppContext returns at that moment. It is
         * then reused for every later inflate, so AppContext must be ready before the first
         * inflation.
         */
        private val layoutInflater by lazy { LayoutInflater.from(AppContext.getContext()) }
    }

    /**
     * 安全的颜色解析器
     *
     * @receiver 颜色字符串，例如 "#FFFFFF"
     * @param default 默认颜色，当颜色字符串为空或解析失败时返回这个默认颜色
     * @return 解析后的颜色值，或者默认颜色值
     */
    @ColorInt
    fun String?.parseColor(@ColorInt default: Int = Color.TRANSPARENT): Int {
        // A null receiver skips parsing. Color.parseColor throws on text it cannot read, and
        // runCatching turns that into null. So "#FF0000" gives 0xFFFF0000, while "" or "red!"
        // falls back to default.
        return this?.let { runCatching { Color.parseColor(it) }.getOrNull() }
            ?: default
    }

    /**
     * 可配Model参数的ViewModel
     *
     * @param configLiveData 配置 LiveData 的 lambda 表达式
     * @return 返回创建好的 ViewModel 实例
     */
    inline fun <reified T : ViewModel> ViewModelStoreOwner.getSelfViewModel(configLiveData: (T.() -> Unit) = {}): T {
        val viewModelProvider = ViewModelProvider(this)
        // The provider returns any instance of this class already held in the owner's store, and
        // creates one only on the first request.
        val viewModel = viewModelProvider[T::class.java]
        // The config block runs on every call, including when the ViewModel was reused.
        viewModel.configLiveData()
        return viewModel
    }

    /**
     * 可配Model参数的ViewModel
     *
     * @param owner 当前的 ViewModelStoreOwner
     * @param configLiveData 配置 LiveData 的 lambda 表达式
     * @return 返回创建好的 ViewModel 实例
     */
    inline fun <reified T : ViewModel> getViewModel(
        owner: ViewModelStoreOwner,
        configLiveData: (T.() -> Unit) = {}
    ): T {
        // Works like getSelfViewModel, but takes the owner as a parameter instead of as the
        // receiver.
        val viewModelProvider = ViewModelProvider(owner)
        val viewModel = viewModelProvider[T::class.java]
        viewModel.configLiveData()
        return viewModel
    }

    /**
     * 获取dimen的像素大小
     *
     * @receiver dimen的资源ID
     * @return dimen的像素大小
     */
    fun Int.getDimenPixelSize(): Int =
        AppContext.getContext().resources.getDimensionPixelSize(this)

    /**
     * 扩展函数，用于将dp值转换为px值
     */
    fun Number.dpToPx(): Int = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this.toFloat(),
        Resources.getSystem().displayMetrics
    ).toInt()

    /**
     * The cast is unchecked. When attachToParent is true, LayoutInflater returns the parent
     * ViewGroup, not the inflated root, so T must match the parent.
     */
    fun <T : View> ViewGroup.inflateAs(
        @LayoutRes layout: Int,
        attachToParent: Boolean = false
    ): T = layoutInflater.inflate(layout, this, attachToParent) as T

    /**
     * With a null parent, the root's layout_* attributes get no LayoutParams from a parent.
     */
    fun Int.inflate(
        parent: ViewGroup? = null,
        attachToParent: Boolean = false
    ) =
        layoutInflater.inflate(this, parent, attachToParent)

    /**
     * 扩展函数，用于获取字符串资源
     *
     * @receiver 字符串资源的ID
     * @return 字符串资源的值，ID不大于0时返回空字符串
     */
    fun Int.getStringOrEmpty(): String =
        if (this <= 0) "" else AppContext.getContext().getString(this)

    /**
     * 扩展函数，用于获取Drawable资源
     *
     * @receiver Drawable资源的ID
     * @return Drawable资源的实例
     */
    fun Int.getDrawableById(): Drawable =
        AppContext.getContext().resources.getDrawable(this)

    /**
     * 扩展函数，用于获取颜色资源
     *
     * @receiver 颜色资源的ID
     * @return 颜色资源的值，ID不大于0时返回0
     */
    @ColorInt
    fun Int.getColorById(): Int =
        if (this <= 0) Color.TRANSPARENT else AppContext.getContext().resources.getColor(
            this
        )

    /**
     * 扩展函数，用于获取带格式化参数的字符串资源
     */
    fun Int.getStringFormatted(vararg params: Any?): String =
        if (this <= 0) "" else AppContext.getContext().resources.getString(
            this,
            *params
        )
}
