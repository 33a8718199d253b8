package com.didi.sdk.business.api

import androidx.fragment.app.Fragment
import java.util.concurrent.ConcurrentHashMap

/** Names the fragments of one module for tracking; the module registers its page classes. */
class PageTracker {
    private val names = ConcurrentHashMap<Class<*>, String>()

    fun register(pageClass: Class<out Fragment>, name: String) {
        names[pageClass] = name
    }

    fun getPageName(fragment: Fragment?): String? = fragment?.let { names[it.javaClass] }
}

/** A module's page-name provider: hands out the module's [PageTracker]. */
open class PageNameProvider {
    private val pageTracker = PageTracker()

    fun getPageTracker() = pageTracker
}
