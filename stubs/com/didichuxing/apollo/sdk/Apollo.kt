// Stands in for the Apollo remote config SDK: toggles and their parameters as the config server would deliver them.
package com.didichuxing.apollo.sdk

import java.util.concurrent.ConcurrentHashMap

object Apollo {
    private val toggles = ConcurrentHashMap<String, IToggle>()

    /** An unknown toggle is off, with no parameters. */
    @JvmStatic
    fun getToggle(name: String): IToggle = toggles[name] ?: Toggle(false, emptyMap())

    /** Where the config download puts a toggle. */
    @JvmStatic
    fun putToggle(name: String, allow: Boolean, params: Map<String, Any>) {
        toggles[name] = Toggle(allow, params)
    }

    private class Toggle(private val allow: Boolean, private val params: Map<String, Any>) : IToggle, IExperiment {
        override fun allow() = allow

        override fun getExperiment(): IExperiment = this

        @Suppress("UNCHECKED_CAST")
        override fun <T> getParam(key: String, default: T): T {
            val value = params[key]
            return if (value != null && (default == null || default!!::class.javaObjectType.isInstance(value))) value as T else default
        }
    }
}
