/*
 * Supplies location-report settings: two action names, zero intervals, and values from the config
 * manager and experiment toggles. Each experiment getter looks up an Apollo key in
 * ExperimentRegistry and reads the experiment's parameter only when the toggle is hit; otherwise
 * it returns the matching default from LocationReportConstants.
 */
package com.didi.sdk.business.core.locationreport

import com.didi.sdk.business.api.ConfigManager
import com.didi.sdk.business.api.ExperimentRegistry

internal class LocationReportFlavor {
    companion object {

        const val ACTION_UPLOAD_COLLECT_INFO = "HH_ACTION_UPLOAD_COLLECT_INFO"
        const val ACTION_UPLOAD_BASIC_COLLECT_INFO = "HH_ACTION_UPLOAD_BASIC_COLLECT_INFO"

        /**
         * Fixed at zero, as is getDefaultInterval.
         */
        @JvmStatic fun getFallbackInterval(): Int {
            return 0
        }

        @JvmStatic fun getDefaultInterval(): Int {
            return 0
        }

        @JvmStatic fun getConfigInt(): Int? {
            return ConfigManager.getInstance().intValue
        }

        /**
         * True only when the billing-no-phone toggle is hit.
         */
        @JvmStatic fun isBillingNoPhone(): Boolean {
            return ExperimentRegistry.getInstance().get(Apollo.BILLING_NO_PHONE_KEY).isHit
        }

        @JvmStatic fun getUploadMaxNumber(): Int {
            // A null lookup, a miss or a null experiment all fall through to the default of 500.
            return ExperimentRegistry.getInstance().get(Apollo.UPLOAD_MAX_NUMBER_KEY)
                    ?.takeIf { it.isHit }?.experiment?.getIntParam(Apollo.UPLOAD_MAX_KEY, LocationReportConstants.DEFAULT_UPLOAD_LOCATION_MAX_NUMBER)
                    ?: LocationReportConstants.DEFAULT_UPLOAD_LOCATION_MAX_NUMBER
        }

        @JvmStatic fun getMaxLocAge(): Int {
            // A miss, a null experiment or a null parameter value yields Int.MAX_VALUE.
            return ExperimentRegistry.getInstance().get(Apollo.LOCATION_REPORT_VALIDATE_KEY)
                    .takeIf { it.isHit }?.experiment?.getIntParamOrNull("loc_age_v2", LocationReportConstants.DEFAULT_MAX_LOC_AGE)
                    ?: LocationReportConstants.DEFAULT_MAX_LOC_AGE
        }
    }

    class Apollo {
        companion object {
            const val LOCATION_REPORT_VALIDATE_KEY = "hhdriver_location_report_validate"
            internal const val UPLOAD_MAX_NUMBER_KEY = "driver_upload_location_max_number"
            internal const val UPLOAD_MAX_KEY = "upload_max"
            const val BILLING_NO_PHONE_KEY = "hhdriver_location_reporter_billing_no_phone"
        }
    }

}
