/*
 * Inflates the privilege_item layout and looks up its title, subtitle and detail text views once,
 * in the constructor, so callers reach them as fields instead of searching the view tree again.
 */
package ai

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.peltelin.driver.R

/** View binding of layout privilege_item. */
class PrivilegeItemBinding private constructor(val root: View) {
    val title: TextView = root.findViewById(R.id.title)
    val subtitle: TextView = root.findViewById(R.id.subtitle)
    val detail: TextView = root.findViewById(R.id.detail)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            PrivilegeItemBinding(inflater.inflate(R.layout.privilege_item, parent, attachToParent))
    }
}
