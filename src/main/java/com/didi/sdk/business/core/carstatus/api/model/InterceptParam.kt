/*
 * Pairs an InterceptModel with its click listener; the private constructor leaves build, a static
 * method for Java callers, as the only factory.
 */
package com.didi.sdk.business.core.carstatus.api.model

/** The dialog to show and who hears which button (model, op code, button text) was pressed. */
class InterceptParam private constructor(
    val model: InterceptModel,
    val listener: (InterceptModel, Int, String?) -> Unit
) {
    companion object {
        @JvmStatic
        fun build(model: InterceptModel, listener: (InterceptModel, Int, String?) -> Unit) = InterceptParam(model, listener)
    }
}
