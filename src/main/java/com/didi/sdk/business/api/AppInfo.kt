/*
 * getContext builds a fresh AppInfo on each call from the application context: its package name
 * and the company_id string resource.
 */
package com.didi.sdk.business.api

import com.peltelin.driver.R

/** The app's identity as the analytics settings report it. */
class AppInfo private constructor(val packageName: String, val companyId: String) {
    companion object {
        @JvmStatic
        fun getContext(): AppInfo {
            val context = ContextProviderService.getInstance().appContext
            return AppInfo(context.packageName, context.getString(R.string.company_id))
        }
    }
}
