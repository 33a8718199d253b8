package com.didi.sdk.business.api

import android.content.Context

/** Stands in for the analytics SDK's settings, as Omega.Builder collects them for TrackerFacade.init. */
class Omega private constructor(
    val context: Context?,
    val masHost: String?,
    val omegaHost: String?,
    val info: AppInfoProvider?
) {
    interface AppInfoProvider {
        fun packageName(): String
        fun virtualPackageName(): String
        fun channel(): String
        fun companyId(): String
    }

    class Builder {
        private var context: Context? = null
        private var masHost: String? = null
        private var omegaHost: String? = null
        private var info: AppInfoProvider? = null

        fun context(context: Context) = apply { this.context = context }
        fun masHost(host: String?) = apply { masHost = host }
        fun omegaHost(host: String?) = apply { omegaHost = host }
        fun info(info: AppInfoProvider) = apply { this.info = info }
        fun build() = Omega(context, masHost, omegaHost, info)
    }
}
