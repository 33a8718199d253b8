/*
 * Turns links into view intents. openUrl, openPage and navigate send a plain view intent for the
 * system to resolve, while openWebPage targets the app's WebActivity explicitly. Every launch goes
 * through open, and getPageName defers to the resolver's own page tracker.
 */
package com.didi.sdk.business.api

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import app.webview.WebActivity

/** Opens pages by link (web address or app scheme, through the app that handles it; web pages in the app's own) and names the pages that register with it. */
class PageNameResolver private constructor() {
    private val pageTracker = PageTracker()

    fun openUrl(context: Context, url: String?) = open(context, Intent(Intent.ACTION_VIEW, Uri.parse(url)))

    private fun open(context: Context, intent: Intent) {
        // Starting from a non-activity context needs a new task, so the flag is added only then;
        // an activity's launch stays in its current task.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    fun openPage(context: Context, url: String) = openUrl(context, url)

    /** Opens a web page in the app's web page; a missing link opens nothing. */
    fun openWebPage(context: Context, url: String?) {
        if (!url.isNullOrEmpty()) open(context, Intent(Intent.ACTION_VIEW, Uri.parse(url), context, WebActivity::class.java))
    }

    fun navigate(context: Context, url: String) = openUrl(context, url)

    fun getPageName(fragment: Fragment?): String? = pageTracker.getPageName(fragment)

    companion object {
        private val instance = PageNameResolver()

        @JvmStatic
        fun getInstance() = instance

        @JvmStatic
        fun instance() = instance

        @JvmStatic
        fun get() = instance
    }
}
