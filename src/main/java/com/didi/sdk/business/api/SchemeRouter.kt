/*
 * Starts a view intent from the application context, which needs the new-task flag because it is
 * not an activity. A null link is parsed as empty.
 */
package com.didi.sdk.business.api

import android.content.Intent
import android.net.Uri

/** Hands applet links to the applet host, which handles them by scheme. */
class SchemeRouter private constructor() {
    fun openApplet(url: String?) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url.orEmpty())).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        ContextProviderService.getInstance().appContext.startActivity(intent)
    }

    companion object {
        private val instance = SchemeRouter()

        @JvmStatic
        fun instance() = instance
    }
}
