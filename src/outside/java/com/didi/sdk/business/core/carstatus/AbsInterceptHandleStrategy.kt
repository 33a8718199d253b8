package com.didi.sdk.business.core.carstatus

import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessServiceProvider

/**
 * Online状态服务返回后的异常处理接口
 */
abstract class AbsInterceptHandleStrategy {

    /**
     * 拦截策略
     * @param isStartOff 是否是上线处理策略
     * @param result 服务返回数据
     * @param callback 回调
     * @return true表示拦截  false表示不拦截
     */
    abstract fun intercept(isStartOff: Boolean, result: OnlineStateBusinessServiceProvider.SetOnlineStatusResponse?,
                           callback: Callback?): Boolean

}
