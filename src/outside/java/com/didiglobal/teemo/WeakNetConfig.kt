/*
 * Holds weak-network tuning values such as round-trip time thresholds, cache size, half-life and
 * update interval, each with a stored default. Every getter passes a per-property lower number and
 * the stored value through sixtyfourbrrwjd_2, so callers read that call's result rather than the
 * field itself.
 */
package com.didiglobal.teemo

import app.facade.sixtyfourbrrwjd_2

internal class WeakNetConfig {
    var failedRequestRTT = 7000
        get() = sixtyfourbrrwjd_2.sixtyfourbrrwjd(1_000, field)
    val rttMaxCache = 30
        get() = sixtyfourbrrwjd_2.sixtyfourbrrwjd(10, field)
    val rttHalfLife = 15_000
        get() = sixtyfourbrrwjd_2.sixtyfourbrrwjd(5_000, field)
    /**
     * Uses the Double variant, sixtyfoursuivucqx, because this coefficient is fractional.
     */
    val transRTTCoefficient = 1.0
        get() = sixtyfourbrrwjd_2.sixtyfoursuivucqx(0.1, field)
    var httpRttThreshold = 500
        get() = sixtyfourbrrwjd_2.sixtyfourbrrwjd(100, field)
    var transRttThreshold = 500
        get() = sixtyfourbrrwjd_2.sixtyfourbrrwjd(100, field)
    var updateInterval = 7_000
        get() = sixtyfourbrrwjd_2.sixtyfourbrrwjd(1_000, field)
    var updateRttCount = 10
        get() = sixtyfourbrrwjd_2.sixtyfourbrrwjd(5, field)
    var updateRttDiff = 10
        get() = sixtyfourbrrwjd_2.sixtyfourbrrwjd(5, field)
    var rttEffectiveTimeMax = 10_000
        get() = sixtyfourbrrwjd_2.sixtyfourbrrwjd(1_000, field)
    var httpRttEffectiveBodySize = 512 * 1024
        get() = sixtyfourbrrwjd_2.sixtyfourbrrwjd(1 * 1024, field)
}
