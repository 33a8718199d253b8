/*
 * Controls a global watermark behind a one-time setup. init accepts the first protocol whose
 * config passes validation, keeps it, and passes a GlobalConfigProtocol built from it to
 * WatermarkManager. showWatermark and refresh forward to WatermarkManager only while isEnabled
 * holds. That state lives in this singleton, so both calls do nothing until init has succeeded.
 */
package app.watermark

import androidx.annotation.MainThread
import com.didiglobal.watermark.utils.Logger
import com.didiglobal.watermark.utils.WatermarkUtils
import watermarkmanager.WatermarkManager
import watermarkprotocol.GlobalConfigProtocol
import watermarkprotocol.WatermarkProtocol

object WatermarkAdapter {

    private const val TAG = "WatermarkAdapter"

    private var mProtocol: WatermarkProtocol? = null

    private var isInit = false

    /**
     * The stored config is validated again on every call, not only during init.
     */
    private fun isEnabled(): Boolean {
        return isInit && WatermarkUtils.isValid(mProtocol?.getConfig())
    }

    @MainThread
    fun init(protocol: WatermarkProtocol) {
        Logger.log(TAG, "init start")
        if (isInit) {
            return
        }
        // An invalid config returns before isInit is set, so init can be called again later.
        if (!WatermarkUtils.isValid(protocol.getConfig())) {
            return
        }

        isInit = true

        mProtocol = protocol

        val globalConfigProtocol = GlobalConfigProtocol(protocol)
        Logger.log(TAG, "gen globalConfigProtocol: $globalConfigProtocol")
        WatermarkManager.setGlobalConfig(globalConfigProtocol)
        Logger.log(TAG, "init end")
    }

    @MainThread
    fun showWatermark(isShow: Boolean) {
        val isEnable = isEnabled()
        Logger.log(TAG, " showWatermark isShow:$isShow isEnable: $isEnable")
        if (!isEnable) {
            return
        }
        WatermarkManager.setVisible(isShow)
    }

    @MainThread
    fun refresh() {
        val isEnable = isEnabled()
        Logger.log(TAG," refresh isEnable: $isEnable")
        if (!isEnable) {
            return
        }
        WatermarkManager.refresh()
    }


}
