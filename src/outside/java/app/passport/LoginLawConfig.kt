/*
 * Passes a list of login agreement entries to the unified login configuration API.
 */
package app.passport

import com.didi.unifylogin.api.ILoginConfigApi
import com.didi.unifylogin.api.OneLoginFacade

/**
 * 登录存在协议配置
 */
class LoginLawConfig {

    companion object {
        // 更新协议
        @JvmStatic
        fun updateLaws(laws: List<ILoginConfigApi.Law>) {
            // The whole list is handed to setLaws as is.
            OneLoginFacade.getConfigApi().setLaws(laws)
        }
    }

}
