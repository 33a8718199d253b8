/*
 * Checks the upgrade request params that ParameterHelper builds from the UpgradeConfig getters,
 * the device Build fields and fixed values. Values are all strings, so the int biz id 260 becomes
 * "260".
 */
package app.upgrade

import android.os.Build
import com.didichuxing.upgrade.sdk.UpgradeConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ParameterHelperTest {
    @Test
    fun paramsHoldDeviceAppAndConfigValues() {
        UpgradeConfig.cityIdGetter = UpgradeConfig.CityIdGetter { "1" }
        UpgradeConfig.uidGetter = UpgradeConfig.UidGetter { "42" }
        UpgradeConfig.langGetter = UpgradeConfig.LangGetter { "en" }
        // The extra "city_id" of 9 wins over the getter's "1", but the getter's biz name "driver"
        // wins over the extra "old". An extra key with no getter, "area", passes through.
        UpgradeConfig.extraParams = mapOf("city_id" to "9", "biz_name" to "old", "area" to "north")
        UpgradeConfig.bizNameGetter = UpgradeConfig.BizNameGetter { "driver" }
        UpgradeConfig.bizIdGetter = UpgradeConfig.BizIdGetter { 260 }
        UpgradeConfig.channel = "store"
        val helper = ParameterHelper.getInstance()
        helper.init(RuntimeEnvironment.getApplication())
        // Passing true adds "immediately" as "1".
        val params = helper.getParams(true)
        val expected = mapOf("model" to Build.MODEL, "brand" to Build.BRAND, "sdk_version" to "2.2.48-androidx",
            "os_type" to "android", "app_name" to "Driver", "uid" to "42", "lang" to "en", "city_id" to "9", "area" to "north",
            "biz_name" to "driver", "biz_id" to "260", "channel" to "store", "immediately" to "1")
        expected.forEach { (key, value) -> assertEquals(key, value, params[key]) }
    }
}
