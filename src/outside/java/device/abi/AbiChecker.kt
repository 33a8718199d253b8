/*
 * Decides whether ABI-specific behaviour applies by checking the running SDK level, the device's
 * instruction sets and a remote switch with its block list. shouldApplyAbi calls matchesSdkAndAbi,
 * which uses getSupportedAbis; the switch is only consulted once both checks pass.
 */
package device.abi

import android.content.Context
import android.os.Build
import android.text.TextUtils

import contextinfo.ContextInfo
import hawaii.ApolloHawaii

/**
 * SDK 版本与指令集匹配、开关已打开且当前值不在排除列表中时返回 true
 */
fun shouldApplyAbi(minSdk: Int, maxSdk: Int, requireAbi: String, context : Context): Boolean {

    if (matchesSdkAndAbi(minSdk, maxSdk, requireAbi)) {
        // An empty block list blocks nothing; otherwise the current context value must be absent
        // from it.
        if (ApolloHawaii.instance.isEnabled() && !ApolloHawaii.instance.blockedValues().contains(ContextInfo.currentValue(context))) {
            return true
        }
    }

    return false
}

/**
 * 获取设备支持的CPU指令集
 */
fun getSupportedAbis(): Array<String> {
    if (Build.SUPPORTED_ABIS.isNotEmpty()) {
        // 优先直接取支持的指令集（已按优先级从高到低排序）
        return Build.SUPPORTED_ABIS
    }

    return if (TextUtils.isEmpty(Build.CPU_ABI2)) {
        // 只有一个指令集
        arrayOf(Build.CPU_ABI)
    } else {
        // 多个指令集，默认第一个为优先级高的指令集
        arrayOf(Build.CPU_ABI, Build.CPU_ABI2)
    }
}

fun matchesSdkAndAbi(minSdk: Int, maxSdk: Int, requireAbi: String): Boolean {
    val sdkInt = Build.VERSION.SDK_INT
    // Both bounds are inclusive: minSdk 21 and maxSdk 30 accept 21 through 30, and minSdk above
    // maxSdk never matches.
    if (minSdk <= sdkInt && maxSdk >= sdkInt) {
        val abis = getSupportedAbis()
        // Exact, case-sensitive match against any supported ABI, not just the preferred first one.
        if (abis.contains(requireAbi)) {
            return true
        }
    }
    return false
}
