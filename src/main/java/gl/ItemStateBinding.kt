/*
 * Inflates item_state and looks up its title, time and action views once. With attachToParent true
 * and a parent given, the inflater returns the parent, which then becomes root.
 */
package gl

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.peltelin.driver.R

/** View binding of layout item_state. */
class ItemStateBinding private constructor(val root: View) {
    val title: TextView = root.findViewById(R.id.title)
    val time: TextView = root.findViewById(R.id.time)
    val action: TextView = root.findViewById(R.id.action)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            ItemStateBinding(inflater.inflate(R.layout.item_state, parent, attachToParent))
    }
}
