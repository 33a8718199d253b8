/*
 * Supplies a PageNameResolver from PageNameResolver.getInstance() on each invocation, with one
 * shared factory in the companion.
 */
package com.didi.sdk.foundation.passport

import com.didi.sdk.business.api.PageNameResolver

class WebServiceFactory : () -> PageNameResolver {
    companion object {
        val instance = WebServiceFactory()
    }

    override fun invoke(): PageNameResolver {
        return PageNameResolver.getInstance()
    }
}
