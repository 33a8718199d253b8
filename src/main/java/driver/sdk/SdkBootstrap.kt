/*
 * Builds a pay configuration whose host, token and terminal id are computed from their sources
 * each time they are queried, then registers it with the shared pay service manager.
 */
package driver.sdk

import android.app.Application
import com.didi.sdk.business.api.ApiEnvironment
import com.didi.sdk.business.api.DriverInfo
import com.didi.sdk.business.api.PayService
import com.didi.sdk.business.api.PayServiceManager
import kotlin.jvm.JvmStatic
import session.SessionStore

object SdkBootstrap {
    @JvmStatic
    fun initialize(app: Application) {
        val service = PayServiceManager.getInstance()
        val config = object : PayService.Config {
            override fun getPayHost(): String = ApiEnvironment.getInstance().getPayHost()
            override fun getClientType(): Int = 2
            // The token is fetched per call, so a session token replaced after registration is
            // still the one reported.
            override fun getToken(): String = SessionStore.getToken()
            // Terminal id built from the business id, e.g. "101-<id>-001"
            override fun getTerminalId(): String = String.format("101-%s-001", DriverInfo.getInstance().getBizId())
        }
        service.registerConfig(config)
    }
}
