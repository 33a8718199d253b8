/*
 * Wraps the remote toggle library. get looks up the named toggle anew on each call, and Experiment
 * asks the toggle whether it is allowed. Params reads integer parameters from the toggle's
 * experiment, passing the caller's default to the library's lookup.
 */
package com.didi.sdk.business.api

import com.didichuxing.apollo.sdk.Apollo
import com.didichuxing.apollo.sdk.IExperiment
import com.didichuxing.apollo.sdk.IToggle

/** The app's experiments, read from the remote toggles; an unknown one is not allowed. */
class ExperimentRegistry private constructor() {
    fun get(name: String) = Experiment(Apollo.getToggle(name, false))

    class Experiment(private val toggle: IToggle) {
        fun isAllowed() = toggle.allow()
        fun getParams() = Params(toggle.experiment)
    }

    class Params(private val experiment: IExperiment) {
        fun getInt(key: String, defaultValue: Int): Int = experiment.getParam(key, defaultValue)
    }

    companion object {
        private val instance = ExperimentRegistry()

        @JvmStatic
        fun getInstance() = instance
    }
}
