/*
 * Puts a page's content under a TitleBar, in a vertical LinearLayout, when activityConfig asks for
 * one. Both setContentView overloads end in the View overload, so activityConfig must be set
 * before either is called.
 */
package com.didi.sdk.business.view

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import com.didi.sdk.business.view.titlebar.TitleBar

/** Base page: puts a title bar above the content when its config asks for one. */
open class BaseRawActivity : Activity() {
    var activityConfig = ActivityConfig.Builder().build()
    /**
     * Created on first use, so pages without a title bar never build one.
     */
    val titleBar by lazy { TitleBar(this) }

    override fun setContentView(layoutResID: Int) {
        // Inflates the layout and passes it to the View overload, so the title-bar choice applies
        // here too.
        setContentView(layoutInflater.inflate(layoutResID, null))
    }

    override fun setContentView(view: View) {
        if (!activityConfig.showTitleBar) return super.setContentView(view)
        super.setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(titleBar)
            addView(view)
        })
    }

    class ActivityConfig(val showTitleBar: Boolean) {
        class Builder {
            private var showTitleBar = false

            fun showTitleBar(show: Boolean) = apply { showTitleBar = show }

            fun build() = ActivityConfig(showTitleBar)
        }
    }
}
