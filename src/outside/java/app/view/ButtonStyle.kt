/*
 * Kotlin extensions that give a TextView a shaped drawable background and a matching text color
 * for normal or highlighted buttons.
 */
package app.view

import android.widget.TextView
import com.didi.sdk.business.view.R
import im.ShapeBackground

/**
 * 默认按钮
 */
fun TextView.setNormalButtonStyle() {
    ShapeBackground.setBackground(this, R.drawable.hh_shape_bg_btn_normal, true, 3)
    // -0x1000000 is ARGB 0xFF000000, opaque black.
    setTextColor(-0x1000000)
}

/**
 * 高亮按钮
 */
fun TextView.setHighlightButtonStyle() {
    ShapeBackground.setBackground(this, R.drawable.hh_shape_bg_btn_highlight, true, 3)
    // -0x1 is ARGB 0xFFFFFFFF, opaque white.
    setTextColor(-0x1)
}
