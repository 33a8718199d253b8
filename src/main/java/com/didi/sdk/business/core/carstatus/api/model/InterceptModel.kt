/*
 * A plain mutable model whose fields stay null or 0 until set, so readers must allow for a missing
 * title, content or button list.
 */
package com.didi.sdk.business.core.carstatus.api.model

/** An intercept dialog from the server: its text and its buttons with their op codes. */
class InterceptModel {
    var interceptType = 0
    var title: String? = null
    var content: String? = null
    var buttons: List<Button>? = null

    class Button {
        var text: String? = null
        var code = 0
    }
}
