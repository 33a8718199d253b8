/*
 * Loads a native library, attaches it as a JVMTI agent to the running process, and then exposes
 * native queries such as the loaded classes and thread stack traces. init checks the ABI and API
 * level, loads the library and calls attachAgent. attachAgent marks the runtime JDWP-allowed and
 * debuggable with enableHackRelease, calls Debug.attachJvmtiAgent, and then clears those flags
 * with resetHack. The singleton keeps its state in three plain flags: jvmTiEnable, isHack and
 * tiListenerStarted. stopTiListener releases the native listener only when startTiListener has run
 * before it.
 */
package jvmti.agent

import android.os.Build
import android.os.Debug
import android.content.Context

import com.didi.tools.jvmti.NativeLib
import com.didi.tools.jvmti.enum_.RuntimeDebugState
import com.didi.tools.jvmti.exception.JvmTiEnvFailException

import core.ContextHolder
import event.EventReporter
import text.FailureText
import device.abi.AbiChecker
import util.LogUtil

object JvmtiController {
    private const val TAG = "jvmti"
    private const val LIB_NAME = "libjvmtiapm.so"
    private const val SUPPORT_ABI = "arm64-v8a"
    private val jvmtiLib = NativeLib()
    /**
     * Set true only after init loads the library and attaches the agent; nothing here sets it back
     * to false.
     */
    var jvmTiEnable = false

    /**
     * 是否在hack状态
     */
    private var isHack = false

    /**
     * 是否开启TiListener的监听
     */
    private var tiListenerStarted = false
    /**
     * release包需要做hack
     */
    @Throws(JvmTiEnvFailException::class)
    fun enableHackRelease() {
        // Both native calls return 0 on success; any nonzero status throws before isHack is set.
        val setJdwpStatus = jvmtiLib.setJdwpAllow(true)
        // The enum ordinal is the native state code, so reordering RuntimeDebugState constants
        // changes the value sent.
        val setRuntimeStatus = jvmtiLib.setJavaDebuggable(true, RuntimeDebugState.KJavaDebuggableAtInit.ordinal)
        if (setJdwpStatus != 0 || setRuntimeStatus != 0) {
            throw JvmTiEnvFailException(
                FailureText.failureSource(), FailureText.failureMessage(), FailureText.failureDetail(),
                FailureText.failureExtra())
        }
        isHack = true
        LogUtil.getLogger().info(TAG, "hackRelease")
    }

    fun fetchLoadedClasses(list: MutableList<String>) {
        // Fills the caller's list in place; nothing is returned.
        jvmtiLib.getLoadedClasses(list)
    }

    fun startTiListener() {
        // The flag is set only after attachInit returns, so if attachInit throws, a later
        // stopTiListener only logs.
        jvmtiLib.attachInit()
        tiListenerStarted = true
    }
    /**
     * hack release后，需要reset数据
     */
    fun resetHack() {
        // Without a prior successful enableHackRelease, nothing changes; the native return codes
        // are ignored here.
        if (isHack) {
            jvmtiLib.setJdwpAllow(false)
            jvmtiLib.setJavaDebuggable(false, RuntimeDebugState.KNonJavaDebuggable.ordinal)
            isHack = false
            LogUtil.getLogger().info(TAG, "resetHack")
        }
    }
    fun init(context: Context) {
        LogUtil.getLogger().info(TAG, "JVMTI core init start...")
        ContextHolder.init(context)
        // Continues only when AbiChecker accepts API P, 34, the arm64-v8a ABI and this context;
        // otherwise jvmTiEnable stays false and no library is loaded.
        if (AbiChecker.shouldApplyAbi(
                Build.VERSION_CODES.P,
                34,
                SUPPORT_ABI,
                context
            )
        ) {
            // Loads the library by its short name; "jvmtiapm" maps to the same libjvmtiapm.so file
            // that attachAgent passes as the agent.
            System.loadLibrary("jvmtiapm")
            // This object's class loader lets Debug.attachJvmtiAgent find the agent library by
            // file name.
            attachAgent(LIB_NAME, javaClass.classLoader!!)
            jvmTiEnable = true
            EventReporter.report(mapOf("jvmti_state" to "enable"))
        }
    }

    private fun attachAgent(agentPath: String, classloader: ClassLoader) {
        // Debug.attachJvmtiAgent exists only from API 28 (P), so older versions only log a
        // warning.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            LogUtil.getLogger().info(TAG, "package Release need hack")
            enableHackRelease()
            // Debug.attachJvmtiAgent rejects non-debuggable processes, so the agent is attached
            // only while the runtime is marked debuggable; resetHack then clears those flags
            // again, even when the attach throws.
            try {
                Debug.attachJvmtiAgent(agentPath, null, classloader)
            } finally {
                resetHack()
            }
        } else {
            LogUtil.getLogger().warn(TAG, "The current system version does not support jvmti! Do nothing...")
        }
    }

    fun getThreadStackTrace(thread: Thread, maxCount: Int): String {
        // Returns the native result unchanged and logs it after the call.
        return jvmtiLib.getStackTrace(thread, maxCount).also {
            LogUtil.getLogger().info(TAG, "getStackTrace\r\n$it")
        }
    }
    /**
     * 停止TiListener 监听
     */
    fun stopTiListener() {
        // Only the first stop after startTiListener calls attachRelease; later calls just log.
        if (tiListenerStarted) {
            jvmtiLib.attachRelease()
            tiListenerStarted = false
        } else {
            LogUtil.getLogger().info(TAG, "TiListener has been removed already!")
        }
    }
}
