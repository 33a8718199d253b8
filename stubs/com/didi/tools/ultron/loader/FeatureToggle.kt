package com.didi.tools.ultron.loader

/** Stands in for the native-library loader's feature switch, which the app fills. */
interface FeatureToggle {
    fun isEnabled(key: String): Boolean
}
