/*
 * Configures the tracking SDK when the app starts. initOmega builds an Omega configuration from
 * the application context, the mas and omega hosts held by ApiEnvironment, and an inline
 * AppInfoProvider, then passes it to the shared TrackerFacade instance. After that it sets one
 * common parameter on the same facade.
 */
package omega.bootstrap

import android.app.Application
import com.didi.sdk.business.api.AppInfo
import com.didi.sdk.business.api.ApiEnvironment
import com.didi.sdk.business.api.Omega
import com.didi.sdk.business.api.TrackerFacade
import startup.StartupEntry

object OmegaBootstrap {
    private const val OMEGA_VIRTUAL_PACKAGE_NAME = "com.example.driver.fictitious"
    @JvmStatic
    @StartupEntry
    fun initOmega(app: Application) {
        // init runs before setParam below, so the common parameter is set only after the facade
        // has received its configuration.
        TrackerFacade.getInstance().init(
                Omega.Builder().context(app).masHost(ApiEnvironment.getInstance().masHost)
                        .omegaHost(ApiEnvironment.getInstance().omegaHost)
                        .info(object : Omega.AppInfoProvider {
                            override fun packageName(): String {
                                // Uses AppInfo.getContext() rather than the app argument, so the
                                // result depends on the context AppInfo holds when the provider is
                                // queried.
                                return AppInfo.getContext().packageName
                            }

                            override fun virtualPackageName(): String {
                                // Reports the fixed constant whatever the real package is.
                                return OMEGA_VIRTUAL_PACKAGE_NAME
                            }

                            override fun channel(): String {
                                return ""
                            }

                            override fun companyId(): String {
                                return AppInfo.getContext().companyId
                            }
                        }).build())

        // 埋点通用参数
        TrackerFacade.getInstance().setParam("source_type", 2)
    }
}
