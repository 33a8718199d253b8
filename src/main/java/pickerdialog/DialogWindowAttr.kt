/*
 * A plain mutable holder of a picker dialog's window size and root background resource, with every
 * field starting at 0.
 */
package pickerdialog

import androidx.annotation.DrawableRes

/** How a picker dialog's window sits: [width] 0 fills the screen's width, [height] is its gap above the screen's bottom edge. */
class DialogWindowAttr {
    var width = 0
    var height = 0

    @DrawableRes
    var rootViewBgRes = 0
}
