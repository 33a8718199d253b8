// Stands in for the Apollo remote config SDK's toggle.
package com.didichuxing.apollo.sdk

interface IToggle {
    fun allow(): Boolean

    fun getExperiment(): IExperiment
}
