/*
 * A Gson model of the reward banners: SerializedName maps the snake_case JSON keys onto the
 * properties, and any key missing from the JSON leaves its property null. Banner compares by
 * value, as a data class.
 */
package com.didi.sdk.business.core.home.model

import com.google.gson.annotations.SerializedName

class HomeRewardInfo {
    class Data {
        /** A marketing banner: its text, its link ("h5" page or "applets") and its tracking data. */
        data class Banner(
            @SerializedName("activity_id") val activityId: String? = null,
            val title: String? = null,
            val content: String? = null,
            @SerializedName("jump_url") val jumpUrl: String? = null,
            @SerializedName("jump_url_type") val jumpUrlType: String? = null,
            @SerializedName("log_data") val logData: Map<String, Any?>? = null,
            @SerializedName("click_tracks") val clickTracks: List<String>? = null
        )
    }
}
