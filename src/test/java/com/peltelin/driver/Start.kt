/*
 * Finds the launcher Activity from the package manager rather than by name, so it follows whatever
 * the manifest declares. The printout is a depth-first walk of that Activity's window.
 */
package com.peltelin.driver

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Starts the program with Robolectric as host: the Application from the manifest, then the launcher Activity; prints its screen. */
@RunWith(RobolectricTestRunner::class)
class Start {
    @Test
    fun run() {
        val app = RuntimeEnvironment.getApplication()
        // The double-bang throws if the manifest declares no launcher Activity.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(launch.component!!.className) as Class<Activity>
        // The copied launch intent gives the Activity the same action and categories a launcher
        // would send. setup() runs it through create, start and resume, so its views exist before
        // printing.
        val activity = Robolectric.buildActivity(type, Intent(launch)).setup().get()
        println("${app.javaClass.simpleName} started ${type.simpleName}; its screen shows:")
        printTexts(activity.window.decorView)
    }

    private fun printTexts(view: View) {
        // Empty texts are skipped. Parents come before their children, and children follow child
        // order.
        if (view is TextView && view.text.isNotEmpty()) println("  ${view.text}")
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
