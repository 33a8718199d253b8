/*
 * Callback contract whose implementers get a no-argument onReport notification.
 */
package com.didi.sdk.business.core.locationreport.api.interfaces

interface IReportListener {
    fun onReport()
}
