/*
 * Builds the two request objects the POI SDK needs, a reverse-geocoding request and a POI
 * selection request, from caller input plus app-wide providers. Both fix the requester type to "2"
 * and the map vendor to DIDI, and both attach a fresh user-info callback. The selection request
 * also reads the current position from LocationProvider and uses it as the fallback start and end
 * point. Each call returns a new object, so nothing is shared between builds.
 */
package poi.params

import com.didi.common.map.MapVendor
import com.didi.sdk.business.api.ConfigProvider
import com.didi.sdk.business.api.LanguageProvider
import com.didi.sdk.business.api.LocationProvider
import com.didi.sdk.foundation.map.R
import com.didi.sdk.foundation.map.poi.AddressManagerCallbackImpl
import com.didi.sdk.foundation.map.poi.PoiUserInfoCallbackImpl
import com.didi.sdk.tools.utils.ktx.currentLocale
import com.didi.sdk.tools.utils.ktx.string
import com.sdk.poibase.PoiSelectParam
import com.sdk.poibase.PoiSelectPointPair
import com.sdk.poibase.model.CommonAddressControlType
import com.sdk.poibase.model.RpcPoi
import com.sdk.poibase.model.RpcPoiBaseInfo
import com.sdk.poibase.model.city.RpcCity
import com.sdk.poibase.model.reversegeo.ReverseGeoParam
import poiinput.PoiSelectInput
import poiinput.ReverseGeoInput

object PoiParamBuilder {
    @JvmStatic
    fun buildReverseGeoParam(inputParam: ReverseGeoInput): ReverseGeoParam {
        return ReverseGeoParam().apply {
            try {
                // A productId that does not parse as an integer is swallowed, leaving productid at
                // the object's default.
                inputParam.productId()?.let { productid = it.toInt() }
            } catch (ignore: Throwable) {
            }

            accKey = inputParam.accKey()
            callerId = inputParam.callerId()

            getUserInfoCallback = PoiUserInfoCallbackImpl()
            requester_type = "2"
            mapType = MapVendor.DIDI.toString()
            lang = LanguageProvider.instance.language

            // Without a location, no addresses, accuracy, provider or coordinate type are set.
            inputParam.location()?.let { location ->
                currentAddress = RpcPoiBaseInfo().apply {
                    lat = location.latitude
                    lng = location.longitude
                }

                userLocAccuracy = location.accuracy.toString()
                userLocProvider = location.provider
                // The target is a separate object with the same coordinates, so both current and
                // target addresses point at the device position.
                targetAddress = RpcPoiBaseInfo().apply {
                    lat = location.latitude
                    lng = location.longitude
                }

                // 坐标类型 4 对应 wgs84，其余按 gcj02 处理
                coordinate_type = if (location.coordinateType() == 4) {
                    "wgs84"
                } else {
                    "gcj02"
                }
            }
        }
    }

    @JvmStatic
    fun buildPoiSelectParam(inputParam: PoiSelectInput): PoiSelectParam<Any, RpcCity> {
        return PoiSelectParam<Any, RpcCity>().apply {
            getUserInfoCallback = PoiUserInfoCallbackImpl()
            managerCallback = AddressManagerCallbackImpl()

            // Any other addressType value leaves addressType and searchHint at their defaults.
            when (inputParam.addressType()) {
                1 -> {
                    addressType = 1
                    searchHint = string(R.string.hh_map_poi_start_hint)
                }
                2 -> {
                    addressType = 2
                    searchHint = string(R.string.hh_map_poi_to_hint)
                }
            }

            // Seconds since the epoch as text, e.g. 1700000000999 ms becomes "1700000000".
            departure_time = (System.currentTimeMillis() / 1000).toString()

            this.order_type = "0"

            mapType = MapVendor.DIDI.toString()

            coordinateType = "gcj02"

            callerId = inputParam.callerId()
            accessKeyId = ConfigProvider.instance.accessKeyId()
            entrancePageId = "homepage"
            accKey = inputParam.accKey()

            // Same tolerant parse as in buildReverseGeoParam.
            try {
                inputParam.productId()?.let { productid = it.toInt() }
            } catch (ignore: Throwable) {
            }

            requesterType = "2"

            val currentAddress = RpcPoiBaseInfo().apply {
                lat = LocationProvider.instance.lat()
                lng = LocationProvider.instance.lng()
                city_id = LocationProvider.instance.cityId()
                city_name = LocationProvider.instance.cityName
            }
            this.currentAddress = currentAddress

            // Without a start POI, the current position is used; city_id falls back to 0 when the
            // start has no base_info.
            val startAddress = inputParam.startPoi() ?: RpcPoi(currentAddress)
            searchTargetAddress = startAddress.base_info
            city_id = startAddress.base_info?.city_id ?: 0

            startPoiAddressPair = PoiSelectPointPair(startAddress)

            // The end point also defaults to the current position, independently of the start.
            val endAddress = inputParam.endPoi() ?: RpcPoi(currentAddress)
            endPoiAddressPair = PoiSelectPointPair(endAddress)

            showSelectCity = true
            showAllCity = false
            isDisplayTrafficReport = true
            isShowWayPointNewGuidebubble = false
            isDispalyDestinationMapEntranceV6 = true
            commonAddressControlType = CommonAddressControlType.SHOW_COMMON_ADDRESS_VIEW

            // Cities are localized with the current locale; a null cities input passes null to
            // setCities.
            setCities(inputParam.cities()?.getCityList(currentLocale()))
        }
    }
}
