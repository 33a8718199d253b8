/*
 * Runs a location fusion engine through native calls and fans its results out to registered
 * listeners. start() and stop() post native init, start and stop work to vdrThreadDispatcher() and
 * flip isRunning on the calling thread. Each fused result from the native listener goes through
 * locationOutPutStrategy, which drops invalid fixes and then notifies location, tunnel, confidence
 * and GNSS calibration listeners in that order. A shared instance comes from getInstance().
 */
package com.didi.flp.v3

import androidx.annotation.Keep

import com.didi.flp.utils.ApolloProxy
import com.didi.flp.v3.jni.JniUtils
import com.didi.flp.v3.jni.NativeUtils
import com.didichuxing.bigdata.dp.locsdk.common.DLocation
import com.didichuxing.bigdata.dp.locsdk.common.DLocationExtraGNSSCalInfo
import com.didichuxing.bigdata.dp.locsdk.common.DLocationExtraVDRInfo
import com.didichuxing.bigdata.dp.locsdk.common.DLocationListener
import com.didichuxing.bigdata.dp.locsdk.common.DLocationPlugin
import com.didichuxing.bigdata.dp.locsdk.common.ext.isLocCorrect
import com.didichuxing.bigdata.dp.locsdk.common.ext.isNaNError
import com.didichuxing.bigdata.dp.locsdk.common.log.LogHelper

import config.Config
import report.LocationReporter
import spi.ServiceProvider

import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.atomic.AtomicBoolean

@ServiceProvider(value = [DLocationPlugin::class], alias = "alias_didi_vdr")
@Keep
open class VDRLocationPlugin : DLocationPlugin {

    /**
     * Copy-on-write sets ignore duplicate registrations and iterate over a snapshot, so a listener
     * may remove itself during dispatch.
     */
    private val mDLocationListenerList by lazy {
        CopyOnWriteArraySet<DLocationListener>()
    }
    private val mSlopeStatusCallBackList by lazy {
        CopyOnWriteArraySet<SlopeStatusListener>()
    }

    private val mLowConfidenceStatusCallBackList by lazy {
        CopyOnWriteArraySet<LowConfidenceStatusListener>()
    }

    private val mGnssCalResultCallBackCallBackList by lazy {
        CopyOnWriteArraySet<GnssCalResultListener>()
    }

    /**
     * Set on the caller's thread as soon as work is posted, so it flips before the native calls
     * run.
     */
    val isRunning by lazy { AtomicBoolean(false) }

    /**
     * apply is inline, so each return below exits this whole method, and no listener of any kind
     * hears about a NaN or incorrect fix.
     */
    private fun locationOutPutStrategy(location: DLocation?) {
        location?.apply {
            if (location.isNaNError()) {
                LogHelper.logger.i("[ESKF] --> DLocation isNaNError")
                LocationReporter.report("Nan", location)
                return
            }
            if (!location.isLocCorrect()) {
                LogHelper.logger.i("[ESKF] --> DLocation locCorrect")
                LocationReporter.report("Correct", location)
                return
            }
        }
        // A null location passes the checks above but reaches no listener, because every branch
        // below needs a non-null location or extra.
        mDLocationListenerList.forEach {
            location?.apply {
                it.onLocationChanged(this)
            }
        }
        // The VDR extra is read again for each listener; a slopeStatus of 1 maps to TUNNEL_IN, 0
        // to TUNNEL_OUT, and null or any other value sends nothing.
        mSlopeStatusCallBackList.forEach {
            val slopeAngleStatus =
                location?.getDLocationExtra(DLocationExtraVDRInfo::class.java)?.slopeStatus
            when (slopeAngleStatus) {
                1 -> {
                    it.onSlopeStatusChanged(SlopeStatusEnum.TUNNEL_IN)
                }
                0 -> {
                    it.onSlopeStatusChanged(SlopeStatusEnum.TUNNEL_OUT)
                }
                else -> {
                }
            }
        }
        // Same mapping rule: 1 means LOW, 0 means HIGH, anything else is skipped.
        mLowConfidenceStatusCallBackList.forEach {
            val lowConfidenceStatus = location?.getDLocationExtra(
                DLocationExtraVDRInfo::class.java
            )?.lowConfidenceStatus
            when (lowConfidenceStatus) {
                1 -> {
                    it.onLowConfidenceStatusChanged(LowConfidenceStatusEnum.LOW)
                }
                0 -> {
                    it.onLowConfidenceStatusChanged(LowConfidenceStatusEnum.HIGH)
                }
                else -> {
                }
            }
        }
        mGnssCalResultCallBackCallBackList.forEach {
            // Looked up by the class's full name in the extras map; the safe cast yields null for
            // a missing or differently typed entry, so the callback is skipped.
            val gnssCalResult = location?.dLocationExtraMap?.get(
                DLocationExtraGNSSCalInfo::class.java.name
            ) as? DLocationExtraGNSSCalInfo
            gnssCalResult?.apply {
                it.onGnssCalResult(this)
            }
        }
    }

    /**
     * VDR的预定位时隧道状态
     */
    enum class SlopeStatusEnum {
        TUNNEL_OUT,
        TUNNEL_IN
    }

    /**
     * VDR的低可信状态
     */
    enum class LowConfidenceStatusEnum {
        LOW,
        HIGH
    }

    /**
     * Registers with the base plugin and with the local set, so locations reach the listener
     * through both paths.
     */
    override fun setLocationListener(locationListener: DLocationListener) {
        super.setLocationListener(locationListener)
        mDLocationListenerList.add(locationListener)
    }

    override fun removeLocationListener(locationListener: DLocationListener) {
        super.removeLocationListener(locationListener)
        mDLocationListenerList.remove(locationListener)
    }



    /**
     * A second start() while running is ignored.
     */
    override fun start() {
        if (isRunning.get())
            return

        vdrThreadDispatcher().post {
            // Config is read when the posted task runs, not when start() is called, so a restart
            // picks up changed values.
            val onceGnssEnable: Boolean = ApolloProxy.getInstance().config.isUseGnss
            val fusionVersion: Int = ApolloProxy.getInstance().config.fusionVersion
            val is84: Boolean = ApolloProxy.getInstance().config.is84
            LogHelper.logger.i("ESKF start isMinSystem=${Config.isMinSystem}, IS_DEBUG=false, isUseGnss=${onceGnssEnable}, fusionVersion=${fusionVersion}, is84=${is84}")
            // Init has to come before startVDR and the ephemeris path.
            JniUtils.initWrapper(
                -2,
                false,
                Config.isMinSystem,
                onceGnssEnable,
                fusionVersion,
                is84
            )

            JniUtils.startVDR()
            // An empty path means no ephemeris file has been loaded yet, so none is passed to the
            // native side.
            if (Utils.sLastSuccessEphemerisFilePath.isNotEmpty()) {
                JniUtils.setEphFilePath(Utils.sLastSuccessEphemerisFilePath)
            }
            //设置接收vdr模块结果的监听
            NativeUtils.setFuseLocNativeListener {
                locationOutPutStrategy(it)
            }
        }
        isRunning.set(true)
    }

    /**
     * Does nothing if not running; the native stop is posted, while the flag clears at once.
     */
    override fun stop() {
        if (!isRunning.get())
            return
        vdrThreadDispatcher().post {
            LogHelper.logger.i("ESKF stop")
            JniUtils.stopVDR()
        }
        isRunning.set(false)
    }

    /**
     * Only resets the flag; no native stop is posted here.
     */
    override fun destroy() {
        super.destroy()
        isRunning.set(false)
    }

    /**
     * stop() clears isRunning first, so the following start() doesn't return early.
     */
    override fun reStart() {
        stop()
        start()
    }

    fun setSlopeStatusCallBack(slopeStatusCallBack: SlopeStatusListener) {
        mSlopeStatusCallBackList.add(slopeStatusCallBack)
    }

    fun removeSlopeStatusCallBack(slopeStatusCallBack: SlopeStatusListener) {
        mSlopeStatusCallBackList.remove(slopeStatusCallBack)
    }

    fun setLowConfidenceStatusCallBack(lowConfidenceStatusCallBack: LowConfidenceStatusListener) {
        mLowConfidenceStatusCallBackList.add(lowConfidenceStatusCallBack)
    }

    fun removeLowConfidenceStatusCallBack(lowConfidenceStatusCallBack: LowConfidenceStatusListener) {
        mLowConfidenceStatusCallBackList.remove(lowConfidenceStatusCallBack)
    }

    fun setGnssCalResultCallBack(gnssCalResultCallBack: GnssCalResultListener) {
        mGnssCalResultCallBackCallBackList.add(gnssCalResultCallBack)
    }

    fun removeGnssCalResultCallBack(gnssCalResultCallBack: GnssCalResultListener) {
        mGnssCalResultCallBackCallBackList.remove(gnssCalResultCallBack)
    }

    companion object {
        /**
         * The class stays open with a public constructor, so other instances can exist beside this
         * shared one.
         */
        private val vdrLocationPlugin = VDRLocationPlugin()

        fun getInstance(): VDRLocationPlugin = vdrLocationPlugin
    }

    interface SlopeStatusListener {
        /**
         * VDR定位时隧道状态的预定结果
         */
        fun onSlopeStatusChanged(slopeStatus: SlopeStatusEnum)
    }

    interface LowConfidenceStatusListener {
        /**
         * VDR定位的低可信状态
         */
        fun onLowConfidenceStatusChanged(lowConfidenceStatusEnum: LowConfidenceStatusEnum)
    }

    interface GnssCalResultListener {
        /**
         * GNSS融入模块的校准结果
         */
        fun onGnssCalResult(dLocationExtraGNSSCalInfo: DLocationExtraGNSSCalInfo)
    }
}
