/*
 * Builds the location SDK configuration for periodic city-ID updates and registers it with
 * LocationProvider in init. The config carries a callback that reports the driver's online state
 * and whether the dashboard page is shown, and returns a shared provider object. The provider
 * reads its retry count and interval from the city-ID experiment toggle on every call. When the
 * toggle is not allowed, the defaults of 3 retries and 20 minutes apply.
 */
package app.driver

import android.app.Application
import app.config2.ToggleKeys
import com.didi.sdk.business.api.ExperimentRegistry
import com.didi.sdk.business.api.LocationProvider
import com.didi.sdk.business.api.LocationConfig
import com.didi.sdk.business.api.ApiEnvironment
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessService
import com.didi.sdk.foundation.protobuf.SourceType
import com.didi.sdk.tools.utils.Schedulers
import sg.DashboardPageNameProvider

/**
 * A manager of city update config, which provides necessary arguments for LocationProvider
 */
object CityIdUpdateConfig {

    /**
     * The value is in minutes; getTimeInterval converts it to milliseconds.
     */
    private const val DEFAULT_CITY_ID_UPDATE_INTERVAL = 20

    private const val DEFAULT_MAX_RETRY_COUNT = 3

    private const val PARAM_TIME_INTERVAL = "time_interval"

    private const val PARAM_RETRY_COUNT = "retry_count"

    @JvmStatic
    fun getRetryCount(): Int {
        // The default is kept unless the experiment is allowed, and an allowed experiment without
        // the param still yields 3.
        var retryCount = DEFAULT_MAX_RETRY_COUNT
        val experiment = ExperimentRegistry.getInstance().get(ToggleKeys.DRIVER_UPDATE_CITY_ID_CONFIG)
        if (experiment.isAllowed()) {
            retryCount = experiment.getParams().getInt(PARAM_RETRY_COUNT, DEFAULT_MAX_RETRY_COUNT)
        }

        return retryCount
    }

    /**
     * The callback returns this single instance every time. Because retry count and interval are
     * re-read from the experiment on each call, toggle changes show up without rebuilding the
     * config.
     */
    private val mCityUpdateProvider = object : LocationConfig.CityUpdateCallback.CityUpdateProvider() {

        override fun getHost(): String? {
            return ApiEnvironment.getInstance().getHost()
        }

        override fun getPath(): String {
            return "dGeoReverse/index"
        }

        override fun isEnabled(): Boolean {
            return true
        }

        override fun getRetryCount(): Int {
            return CityIdUpdateConfig.getRetryCount()
        }

        override fun getTimeInterval(): Long {
            // The value is already in milliseconds here and is passed through
            // Schedulers.adjustInterval before the SDK gets it.
            return Schedulers.adjustInterval(CityIdUpdateConfig.getTimeInterval())
        }
    }

    @JvmStatic
    fun init(app: Application) {
        val conf = LocationConfig
                .Builder()
                .setApplication(app)
                .setSourceType(SourceType.SourceTypeHonghu)
                .setProduct("gs")
                .setEnabled(true)
                .setRoleKey("driver_key")
                .setCityUpdateCallback(object : LocationConfig.CityUpdateCallback() {
                    override fun isOnline(): Boolean {
                        return OnlineStateBusinessService.getInstance().isOnline()
                    }

                    override fun getProvider(): LocationConfig.CityUpdateCallback.CityUpdateProvider {
                        return mCityUpdateProvider
                    }

                    override fun isDashboardPage(): Boolean {
                        return DashboardPageNameProvider.getInstance().isDashboardPage()
                    }

                })
                .build()

        // The city-update settings only reach the location SDK through this call.
        LocationProvider.getInstance().init(conf)
    }

    @JvmStatic
    fun getTimeInterval(): Long {
        var interval = DEFAULT_CITY_ID_UPDATE_INTERVAL
        val experiment = ExperimentRegistry.getInstance().get(ToggleKeys.DRIVER_UPDATE_CITY_ID_CONFIG)
        if (experiment.isAllowed()) {
            interval = experiment.getParams().getInt(PARAM_TIME_INTERVAL, DEFAULT_CITY_ID_UPDATE_INTERVAL)
        }
        // For example, param 5 gives 5 * 60000 = 300000 ms, and the default 20 gives 1200000 ms.
        // The Long literal keeps the product in Long, so it does not overflow Int.
        return interval * 60000L
    }
}
