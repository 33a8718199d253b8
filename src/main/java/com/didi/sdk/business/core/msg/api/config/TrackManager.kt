/*
 * Global holder for one tracking delegate: track forwards each event and its parameters to it, and
 * does nothing while no delegate is set.
 */
package com.didi.sdk.business.core.msg.api.config

/**
 * [TrackManager] 管理触发埋点的delegate
 */
object TrackManager {

    /**
     * 处理埋点的代理类
     */
    var delegate: TrackDelegate? = null

    fun track(event: String, params: MutableMap<String, Any?>?) {
        delegate?.apply {
            trackEvent(event, params)
        }
    }

    /**
     * [TrackDelegate] 埋点处理类
     */
    interface TrackDelegate {

        /**
         * 事件触发
         */
        fun trackEvent(event: String, params: MutableMap<String, Any?>?)
    }

}
