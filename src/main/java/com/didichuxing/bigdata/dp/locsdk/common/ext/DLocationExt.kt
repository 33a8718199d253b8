/*
 * Validates DLocation values: coordinates must lie within inclusive bounds and not both be zero,
 * and any NaN field counts as an error.
 */
package com.didichuxing.bigdata.dp.locsdk.common.ext

import com.didichuxing.bigdata.dp.locsdk.common.DLocation

fun DLocation.isLocCorrect(): Boolean {

    if (longitude == 0.0 && latitude == 0.0) {
        return false
    }

    // NaN coordinates pass these comparisons, so isNaNError is needed to catch them.
    if (longitude > 180.0 || latitude > 90.0) {
        return false
    }

    if (longitude < -180.0 || latitude < -90.0) {
        return false
    }

    return true
}

fun DLocation.isNaNError(): Boolean {
    return latitude.isNaN() || longitude.isNaN() || accuracy.isNaN() || bearing.isNaN() || speed.isNaN()
}
