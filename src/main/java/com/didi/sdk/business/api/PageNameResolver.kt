package com.didi.sdk.business.api

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens pages by URL: a web address or an app scheme, through the app that handles it. */
class PageNameResolver private constructor() {

    fun openUrl(context: Context, url: String?) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    companion object {
        private val INSTANCE = PageNameResolver()

        @JvmStatic
        fun instance() = INSTANCE

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
