// Stands in for the Apollo remote config SDK's experiment parameters.
package com.didichuxing.apollo.sdk

interface IExperiment {
    fun <T> getParam(key: String, default: T): T
}
