/*
 * Contract for running an optional order component with an optional selector callback.
 */
package app.component

import ui.core.OrderComponent

interface ComponentExecutor {

    fun execute(component: OrderComponent? = null, callback: OrderComponent.OrderSelector? = null)

}
