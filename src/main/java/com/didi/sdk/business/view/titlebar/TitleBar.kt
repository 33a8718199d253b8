/*
 * Lays out a fixed "Back" label and the title side by side; the back label has no click action
 * until setTitleHasBack gives it one.
 */
package com.didi.sdk.business.view.titlebar

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

/** The title bar on top of a page: a back button and the title. */
class TitleBar(context: Context) : LinearLayout(context) {
    /**
     * The paddings are raw pixels, so their size on screen changes with screen density.
     */
    val backView = TextView(context).apply { text = "Back"; setPadding(32, 24, 32, 24) }
    val titleView = TextView(context).apply { setPadding(0, 24, 32, 24) }

    init {
        addView(backView)
        addView(titleView)
    }

    fun setTitleHasBack(title: String, listener: View.OnClickListener) {
        titleView.text = title
        backView.setOnClickListener(listener)
    }
}
