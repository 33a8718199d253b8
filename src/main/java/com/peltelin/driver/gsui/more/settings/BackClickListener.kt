/*
 * Finishes the activity it was given on any click, so the button works as the page's back.
 */
package com.peltelin.driver.gsui.more.settings

import android.app.Activity
import android.view.View

/** The title bar's back button: closes the page. */
class BackClickListener(private val activity: Activity) : View.OnClickListener {
    override fun onClick(v: View?) = activity.finish()
}
