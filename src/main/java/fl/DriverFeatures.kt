/*
 * Gson model of state-detection rows. JSON feature_id maps to featureId, and every field has a
 * default that fills in when the field is missing.
 */
package fl

import com.google.gson.annotations.SerializedName

class DriverFeatures {
    /** A state-detection row: a feature, when it was last checked (ms) and its action's text. */
    data class Item(
        @SerializedName("feature_id") val featureId: Int = 0,
        val title: String? = null,
        val time: Long = 0,
        val detail: Detail? = null
    )

    data class Detail(val text: String? = null)
}
