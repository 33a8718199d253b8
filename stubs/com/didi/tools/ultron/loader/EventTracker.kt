package com.didi.tools.ultron.loader

/** Stands in for the native-library loader's event hook, which the app fills. */
interface EventTracker {
    fun track(key: String, info: Map<String, Any>)
}
