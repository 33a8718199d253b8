/*
 * Both types are plain holders: each PageNameProvider creates its own tracker once and returns
 * that same instance on every call.
 */
package com.didi.sdk.business.api

import androidx.fragment.app.Fragment

/** Names the fragments of one module for tracking; no module here registers its pages, so none has a name. */
class PageTracker {
    fun getPageName(fragment: Fragment?): String? = null
}

/** A module's page-name provider: hands out the module's [PageTracker]. */
open class PageNameProvider {
    private val pageTracker = PageTracker()

    fun getPageTracker() = pageTracker
}
