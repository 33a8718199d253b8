/*
 * Forwards Apollo SDK log and error records to TrackerFacade as apollo_log and apollo_error
 * events, copying their key/value data into an extras map.
 */
package reporting

import com.didi.sdk.business.api.TrackerFacade
import com.didichuxing.apollo.sdk.log.ApolloErrorLog
import com.didichuxing.apollo.sdk.log.ApolloLog

class ApolloReports {

    companion object {

        @JvmStatic
        fun reportLog(log: ApolloLog) {
            val extras = hashMapOf<String, Any>()
            // A null or empty entry list still sends the event with empty extras; a null key or
            // value in an entry throws.
            log.logEntries()?.takeIf { it.isNotEmpty() }?.forEach { (k, v) ->
                extras[k!!] = v!!
            }
            TrackerFacade.getInstance().trackEvent("apollo_log", "", extras)
        }

        @JvmStatic
        fun reportError(log: ApolloErrorLog) {
            val key = log.errorKey()
            val value = log.errorValue()
            // Errors missing either key or value are dropped without any event.
            if (key != null && value != null) {
                val extras = hashMapOf<String, Any>()
                extras[key] = value
                TrackerFacade.getInstance().trackEvent("apollo_error", "", extras)
            }
        }
    }
}
