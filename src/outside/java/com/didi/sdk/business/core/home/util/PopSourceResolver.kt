/*
 * Picks a popup source string. When the experiment is valid, a non-empty server value wins if
 * use_service is 1; otherwise a configured template with {AppName} filled in is used. Every other
 * case yields an empty string.
 */
package com.didi.sdk.business.core.home.util

import com.didi.sdk.business.api.AppInfo
import com.didi.sdk.business.api.ExperimentRegistry

/**
 * 弹窗来源解析：实验 hhdriver_pop_source_config 控制是否优先用服务端源，否则用配置模板并替换 {AppName}.
 */
object PopSourceResolver {

    private const val KFDRIVER_POP_SOURCE_CONFIG = "hhdriver_pop_source_config"

    /**
     * 解析当前有效的弹窗来源标识.
     * - 有实验：use_service=1 且 服务端有返回 → 用服务端 source；否则用 zx_act_main_part 并将 {AppName} 替换为 AppInfo.getAppName()
     * - 无实验 / 模板为空：返回空串
     *
     * @param serverSource 接口返回的 source，可为 null
     * @return 解析后的 source；无可用值时返回空串
     */
    fun resolveSource(serverSource: String?): String {
        val item = ExperimentRegistry.getInstance().get(KFDRIVER_POP_SOURCE_CONFIG)

        if (item.isValid) {
            // A missing use_service param defaults to 0, which always falls back to the template.
            val useService = item.params.getInt("use_service", 0) == 1
            val fromServer = serverSource?.takeIf { it.isNotEmpty() }

            return when {
                useService && fromServer != null -> {
                    // 服务端若有返回就不用模版，直接用服务端返回的
                    fromServer
                }
                else -> {
                    val configured = item.params.getString("zx_act_main_part","")?.takeIf { it.isNotEmpty() }
                    // A missing or empty template ends the call with an empty string.
                    val template = configured ?: return ""
                    val appName = AppInfo.getInstance().appName
                    // Every exact-case {AppName} is replaced; for example, template "a_{AppName}"
                    // with app name "Foo" gives "a_Foo".
                    template.replace("{AppName}", appName, ignoreCase = false)
                }
            }
        }

        return ""
    }
}
