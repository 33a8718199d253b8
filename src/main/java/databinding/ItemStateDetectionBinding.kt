/*
 * Inflates item_state_detection and looks up its three text views once, when the binding is built.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.peltelin.driver.R

/** View binding of layout item_state_detection; titleView, subtitleView and actionView are the same views under the other rows' names. */
class ItemStateDetectionBinding private constructor(val root: View) {
    val title: TextView = root.findViewById(R.id.title)
    val subtitle: TextView = root.findViewById(R.id.subtitle)
    val actionButton: TextView = root.findViewById(R.id.action_button)
    val titleView get() = title
    val subtitleView get() = subtitle
    val actionView get() = actionButton

    companion object {
        /**
         * With attachToParent true and a parent given, the inflater returns the parent. root is
         * then the parent, and the ids are looked up inside it.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            ItemStateDetectionBinding(inflater.inflate(R.layout.item_state_detection, parent, attachToParent))
    }
}
