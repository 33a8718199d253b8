/*
 * A RecyclerView adapter that shows a list of levels as a single-choice list. Each row shows an
 * item's title and description. The row whose selected field is 1 gets a rounded right-to-left
 * gradient built from ApiConfig's start and end colors, with white text. Other rows get a fixed
 * background resource and dark and grey text. Tapping an unselected row reports its title to
 * ModeSettingsTracker, clears every item's flag, marks the tapped one and rebinds the list, so the
 * selection state lives in the shared items list.
 */
package obmezo

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.didi.sdk.business.api.ApiConfig
import com.didi.sdk.business.core.modesettings.ModeSettingsTracker
import com.didi.sdk.business.core.modesettings.R
import com.didi.sdk.business.core.modesettings.model.RealItems

class ObmeZoAdapter(private val context: Context, private val items: ArrayList<RealItems.IsDirect>) :
    RecyclerView.Adapter<ObmeZoAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        items[position].let { data ->
            holder.getLevelTitle().text = data.title
            holder.getLevelDesc().text = data.desc

            // Only the value 1 counts as selected. Any other value is drawn as unselected, but
            // taps act only when the value is 0.
            if (data.selected == 1) {
                // 创建水平渐变背景 并设置圆角
                holder.itemView.background = GradientDrawable().applyGradient(
                    colorStrList = listOf(ApiConfig.getInstance().startColor, ApiConfig.getInstance().endColor),
                    orientation = GradientDrawable.Orientation.RIGHT_LEFT,
                    topLeftRadius = cornerRadiusDp.dpToPx(),
                    topRightRadius = cornerRadiusDp.dpToPx(),
                    bottomRightRadius = cornerRadiusDp.dpToPx(),
                    bottomLeftRadius = cornerRadiusDp.dpToPx()
                )
                holder.getLevelTitle().setTextColor(ContextCompat.getColor(context, R.color.white))
                holder.getLevelDesc().setTextColor(ContextCompat.getColor(context, R.color.white))
            } else {
                // Both branches set the background and both text colors, because a recycled row
                // keeps the styling of whatever item it showed before.
                holder.itemView.setBackgroundResource(R.drawable.hh_modesettings_on_way_level_low_bg)
                holder.getLevelTitle().setTextColor(ContextCompat.getColor(context, R.color.color_black))
                holder.getLevelDesc().setTextColor(ContextCompat.getColor(context, R.color.color_969699))
            }
            holder.itemView.setOnClickListener {
                // Tapping the row that is already selected does nothing, so the tracker is not
                // called again.
                if (data.selected == 0) {
                    ModeSettingsTracker.onLevelSelected(data.title)
                    items.forEach {
                        it.selected = 0
                    }
                    data.selected = 1
                    // Every row is rebound because the previously selected row, at an unknown
                    // position, must also be restyled.
                    notifyDataSetChanged()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(context)
            .inflate(R.layout.hh_modesettings_dest_level_item_layout, parent, false)
        return ViewHolder(itemView)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Views are looked up once per holder, not on every bind.
         */
        private val levelTitle: TextView = itemView.findViewById(R.id.dest_level_title)
        private val levelDesc: TextView = itemView.findViewById(R.id.dest_level_desc)
        fun getLevelTitle(): TextView {
            return levelTitle
        }

        fun getLevelDesc(): TextView {
            return levelDesc
        }
    }

    /**
     * 将颜色字符串安全转换为颜色值，失败时返回默认颜色
     */
    private fun String?.parseColorOrDefault(@ColorInt defaultColor: Int = 0): Int {
        // A null string, or one that Color.parseColor rejects by throwing, yields defaultColor.
        // The default of 0 is a fully transparent color.
        return this?.runCatching { Color.parseColor(this) }?.getOrDefault(defaultColor) ?: defaultColor
    }

    /**
     * 将dp单位转换为像素值
     */
    private fun Float.dpToPx(): Float {
        // This uses the system display metrics rather than the context's, so 10 dp at density 2.0
        // gives 20 px.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            this,
            Resources.getSystem().displayMetrics
        )
    }

    /**
     * 为GradientDrawable应用渐变效果和圆角
     *
     * @param colorStrList 十六进制颜色字符串列表，至少需要两个颜色才能形成渐变，不传或不足两个时为纯色，非法值按默认颜色处理
     * @param orientation 渐变方向，如从左到右、从上到下等
     * @param topLeftRadius 左上角圆角半径
     * @param topRightRadius 右上角圆角半径
     * @param bottomRightRadius 右下角圆角半径
     * @param bottomLeftRadius 左下角圆角半径
     * @return 返回设置好渐变效果和圆角的GradientDrawable对象
     */
    private fun GradientDrawable.applyGradient(
        colorStrList: List<String?>? = null,
        orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.RIGHT_LEFT,
        topLeftRadius: Float = 0f,
        topRightRadius: Float = 0f,
        bottomRightRadius: Float = 0f,
        bottomLeftRadius: Float = 0f
    ): GradientDrawable {
        // With two or more strings, each one is parsed and bad ones become 0, so listOf("#FF0000",
        // null) gives a gradient from red to transparent. With a null list or fewer than two
        // entries, a solid color is set from the first entry, or 0 if there is none.
        colorStrList
            ?.takeIf { it.size >= 2 }
            ?.map { it.parseColorOrDefault() }
            ?.toIntArray()
            ?.let {
                colors = it
            } ?: run {
            setColor(colorStrList?.getOrNull(0).parseColorOrDefault())
        }
        // 设置渐变方向
        this.orientation = orientation
        // 设置圆角
        // 顺序：左上、右上、右下、左下，每个角需要x和y两个半径值
        this.cornerRadii = floatArrayOf(
            topLeftRadius, topLeftRadius,        // 左上角
            topRightRadius, topRightRadius,      // 右上角
            bottomRightRadius, bottomRightRadius, // 右下角
            bottomLeftRadius, bottomLeftRadius   // 左下角
        )
        // The same drawable is returned so the call can be used inline as a background.
        return this
    }

    /**
     * cornerRadiusDp is applied to all four corners when the selected background is built.
     */
    companion object {
        //背景圆角设置，0则没有
        const val cornerRadiusDp = 10f
    }
}
