/*
 * Maps LatLng values from com.didi.map.outer.model to com.didi.common.map.model by copying
 * latitude and longitude. convertAll keeps the input order and returns an empty list for empty
 * input.
 */
package app.zalmemex

import com.didi.common.map.model.LatLng

class LatLngConverter {
    companion object {
        fun convertAll(latLngs: List<com.didi.map.outer.model.LatLng>): List<LatLng> {
            val arrayList = ArrayList<LatLng>()
            for (latLng in latLngs) {
                arrayList.add(convert(latLng))
            }
            return arrayList
        }

        fun convert(latLng: com.didi.map.outer.model.LatLng): LatLng {
            return LatLng(latLng.latitude, latLng.longitude)
        }
    }
}
