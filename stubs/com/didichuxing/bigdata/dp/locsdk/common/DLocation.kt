package com.didichuxing.bigdata.dp.locsdk.common

/** Stands in for the location SDK's fix. */
class DLocation(
    var longitude: Double = 0.0,
    var latitude: Double = 0.0,
    var accuracy: Float = 0f,
    var bearing: Float = 0f,
    var speed: Float = 0f
)
