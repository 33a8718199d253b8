/*
 * Constants shared by location reporting: parameter keys, a minimum upload count, a type code and
 * defaults the flavor getters fall back to.
 */
package com.didi.sdk.business.core.locationreport

class LocationReportConstants {
    companion object {
        /**
         * 定位数据最长时效
         */
        const val DEFAULT_MAX_LOC_AGE = Int.MAX_VALUE

        const val PARAMS_OID = "params_oid"
        /**
         * upload key
         */
        const val PARAM_COLLECT_INFO_KEY = "param_collect_info"

        const val MIN_UPLOAD_COUNT = 10

        const val BASIC_INFO_TYPE = 12

        const val DEFAULT_UPLOAD_LOCATION_MAX_NUMBER = 500

    }
}
