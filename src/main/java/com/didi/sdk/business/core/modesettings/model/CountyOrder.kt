/*
 * Models a region's county-order setting and the title and link shown in place of the switch.
 */
package com.didi.sdk.business.core.modesettings.model

import com.google.gson.annotations.SerializedName

class CountyOrder {
    /** A region's county-order setting: [hideSwitch] 1 hides the switch, and the region's own title and link show instead. */
    class CountyRegion(
        @SerializedName("hide_switch") val hideSwitch: Int = 0,
        @SerializedName("county_info") val countyInfo: CountyInfo? = null
    ) {
        /**
         * Only exactly 1 hides the switch; 0, a missing field or any other value keeps it.
         */
        fun shouldHide() = hideSwitch == 1
    }

    class CountyInfo(val title: String? = null, val link: String? = null)
}
