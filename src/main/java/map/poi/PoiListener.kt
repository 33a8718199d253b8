package map.poi

import com.sdk.poibase.model.RpcPoi

/**
 * Poi状态回调
 */
interface PoiListener {
    /**
     * 显示指定Poi
     *
     * @param address Poi
     */
    fun showAddress(address: RpcPoi)

    /**
     * 隐藏
     */
    fun dismiss()
}
