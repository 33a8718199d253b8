/*
 * Takes location, route, order, Wi-Fi, sensor and GNSS measurement inputs and posts each one as a
 * Runnable onto the dispatcher from vdrThreadDispatcher(), so consumers handle them on that
 * dispatcher rather than on the caller's thread. The task classes defined here pass their data to
 * JniUtils inside run. Each sensor and GNSS listener is built lazily once and reused, so register
 * and unregister calls get the same instance. Switches from ApolloProxy decide whether Wi-Fi
 * locations, GNSS measurements and coordinate conversion are acted on. Route and raw data also go
 * straight to GnssManager on the calling thread.
 */
package com.didi.flp.v3

import android.location.Location
import com.didi.flp.utils.ApolloProxy
import com.didi.flp.utils.FlpLog
import com.didi.flp.v3.jni.JniUtils
import com.didichuxing.bigdata.dp.locsdk.common.DidiWifiLocation
import com.didichuxing.bigdata.dp.locsdk.common.log.LogHelper
import py.CoordinateConverter
import yx.GnssListener
import yx.GnssManager
import yx.VdrEngine
import kotlin.math.min

object LocationDataCenter {

    fun updateRoute(allRouteID: LongArray?, currentRouteID: Long) {
        // The route is posted to the dispatcher first and then passed to GnssManager
        // synchronously, with an empty byte array in place of raw data.
        vdrThreadDispatcher().post(RouteUpdateTask(allRouteID, currentRouteID))
        // 将路线信息传给GNSS引擎
        GnssManager.getInstance().updateRoute(ByteArray(0), allRouteID, currentRouteID)
    }

    fun updateRawData(data: ByteArray) {
        vdrThreadDispatcher().post(RawDataTask(data))
        // This mirrors updateRoute: the raw bytes go to GnssManager together with an empty
        // route-id array and -1 as the current route id.
        GnssManager.getInstance().updateRoute(data, LongArray(0), -1)
    }

    fun updateWifiLocation(didiWifiLocation: DidiWifiLocation) {
        // When the switch is off, the Wi-Fi location is only logged and dropped.
        if (ApolloProxy.isWifiLocationNavOpen()) {
            vdrThreadDispatcher().post(WifiLocationTask(didiWifiLocation))
        } else {
            FlpLog.log("[FLP] --> isOpenWifiLocationNav:false")
        }
    }

    /**
     * Built on first access and kept afterwards, so unregisterVdrListener removes the exact object
     * that registerVdrListener added.
     */
    private val mVDRSensorListenerLazy = lazy {
        object : VdrSensorListener {
            override fun onOrientationChanged(x: Float, y: Float, z: Float, timestamp: Long) {
                vdrThreadDispatcher().post(OrientationTask(x, y, z, timestamp))
            }

            override fun onAccelerationChanged(values: FloatArray, timestamp: Long, elapsedRealtimeNanos: Long) {
                vdrThreadDispatcher().post(AccelerationTask(values, timestamp, elapsedRealtimeNanos))
            }

            override fun onGyroscopeChanged(values: FloatArray, timestamp: Long, elapsedRealtimeNanos: Long) {
                vdrThreadDispatcher().post(GyroscopeTask(values, timestamp, elapsedRealtimeNanos))
            }
        }
    }
    private val mVDRSensorListener: VdrSensorListener
        get() {
            return mVDRSensorListenerLazy.value
        }

    fun registerVdrListener(): Boolean {
        var r = false
        // Any Throwable from registration is swallowed, so the only signal of failure is a false
        // return value.
        try {
            VdrEngine.getInstance().registerListener(mVDRSensorListener)
            r = true
        } catch (t: Throwable) {

        }
        return r
    }

    fun unregisterVdrListener() {
        // Not wrapped in try, so anything thrown by unregisterListener reaches the caller.
        VdrEngine.getInstance().unregisterListener(mVDRSensorListener)
    }

    fun removeGnssMeasurementsListener() {
        // Gated by the same switch as addGnssMeasurementsListener.
        if (ApolloProxy.getFlpConfig().switches.isGnssMeasurementsEnabled) {
            GnssManager.getInstance().removeGnssListener(gnssMeasurementsListener)
            LogHelper.logger.log("removeGnssMeasurementsListener")
        }
    }

    private class GnssMeasurementsCallback : GnssListener {
        override fun onGnssMeasurements(gnssEventArgs: String?) {
            // Called by GnssManager; the string is handed off unchanged to the dispatcher.
            vdrThreadDispatcher().post(GnssMeasurementsTask(gnssEventArgs))
        }

        class GnssMeasurementsTask(private val gnssEventArgs: String?) : Runnable {
            override fun run() {
                // A null argument is still posted, but run then does nothing.
                gnssEventArgs?.apply {
                    JniUtils.setGNSSMeasurements(gnssEventArgs)
                }
            }

        }
    }

    /**
     * One shared callback instance, so add and remove refer to the same listener.
     */
    private val gnssMeasurementsListenerLazy = lazy { GnssMeasurementsCallback() }
    private val gnssMeasurementsListener: GnssMeasurementsCallback
        get() {
            return gnssMeasurementsListenerLazy.value
        }

    fun addGnssMeasurementsListener() {
        if (ApolloProxy.getFlpConfig().switches.isGnssMeasurementsEnabled) {
            GnssManager.getInstance().addGnssListener(gnssMeasurementsListener)
            LogHelper.logger.log("addGnssMeasurementsListener")
        }
    }

    fun registerVdrListenerV3() {
        VdrEngineV3.getInstance().registerListener(mVDRSensorListenerV3)
    }

    /**
     * Returns true only when unregisterListener completes without throwing.
     */
    fun unregisterVdrListenerV3(): Boolean {
        var r = false
        try {
            VdrEngineV3.getInstance().unregisterListener(mVDRSensorListenerV3)
            r = true
        } catch (t: Throwable) {
        }
        return r
    }

    fun updateOrderStage(orderStage: Int) {
        vdrThreadDispatcher().post(OrderStageTask(orderStage))
    }

    fun updateLocation(location: Location) {
        // The conversion runs only when the switch is on. It overwrites longitude and latitude on
        // the caller's own Location before posting. Altitude goes into the converter, but its
        // result is not written back.
        if (ApolloProxy.getFlpConfig().switches.isCoordinateConvertEnabled) {
            val convert = CoordinateConverter.convert(location.longitude, location.latitude, location.altitude)
            location.longitude = convert[0]
            location.latitude = convert[1]
        }
        // Posted whether or not conversion ran.
        vdrThreadDispatcher().post(LocationTask(location))
    }

    private class LocationTask(location: Location?) : Runnable {
        private val mLocation: Location

        init {
            // The copy is made when the task is constructed, on the caller's thread, so later
            // changes to the caller's Location do not reach the task. Accuracy is capped at 100:
            // for example, 250 becomes 100, while 30 stays 30.
            val copy = Location(location)
            copy.accuracy = min(100.0f, copy.accuracy)
            mLocation = copy
        }

        override fun run() {
            JniUtils.updateLocation(mLocation)
        }

    }

    fun updateOrderStartFlag(flag: Int) {
        vdrThreadDispatcher().post(OrderFlagTask(flag))
    }

    fun resetOrder() {
        vdrThreadDispatcher().post(ResetTask)
    }

    /**
     * VdrSensorListenerV3Factory.create runs once, on the first register or unregister call for
     * V3.
     */
    private val mVDRSensorListenerV3Lazy = lazy { VdrSensorListenerV3Factory.create() }
    private val mVDRSensorListenerV3: VdrSensorListenerV3
        get() {
            return mVDRSensorListenerV3Lazy.value
        }

    fun updateOrder(orderStartFlag: Int, orderId: String) {
        vdrThreadDispatcher().post(OrderUpdateTask(orderStartFlag, orderId))
    }

    private class OrientationTask(
        private val x: Float,
        private val y: Float,
        private val z: Float,
        private val timestamp: Long
    ) : Runnable
    {

        override fun run() {
            JniUtils.updateOrientation(x, y, z, timestamp)
        }
    }

    /**
     * The values array reference is stored as given, not copied, so run reads whatever the array
     * holds when the task executes. The same applies to GyroscopeTask.
     */
    private class AccelerationTask(
        private val values: FloatArray,
        private val timestamp: Long,
        private val elapsedRealtimeNanos: Long
    ) : Runnable
    {
        override fun run() {
            // Both timestamps are forwarded unchanged to the native side.
            JniUtils.updateAcceleration(values, timestamp, elapsedRealtimeNanos)
        }
    }

    private class GyroscopeTask(
        private val values: FloatArray,
        private val timestamp: Long,
        private val elapsedRealtimeNanos: Long
    ) : Runnable
    {
        override fun run() {
            JniUtils.updateGyroscope(values, timestamp, elapsedRealtimeNanos)
        }

    }
}
