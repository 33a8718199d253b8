/*
 * Plain data model of state-detection rows with a nested badge and action. Every field has a
 * default, so each class can be built with no arguments.
 */
package model

class DriverFeatures {
    /**
     * A state-detection row. The detect list reads [position] and [badge], the action list [id]
     * and [action].
     */
    data class Item(
        val id: Int = 0,
        val position: Int = 0,
        val title: String? = null,
        val subtitle: String? = null,
        val badge: Badge? = null,
        val action: Action? = null
    )

    data class Badge(val text: String? = null)

    data class Action(val label: String? = null, val url: String? = null)
}
