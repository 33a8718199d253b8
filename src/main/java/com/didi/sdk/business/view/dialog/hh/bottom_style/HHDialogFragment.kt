/*
 * Fills a fixed layout from DialogInfo once the view exists. The icon and title views come from
 * open getters, so a subclass can point them at other views.
 */
package com.didi.sdk.business.view.dialog.hh.bottom_style

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.tools.widgets.KfTextView
import com.peltelin.driver.R

/** Dialog with an icon, a title, a content text and a button that closes it, filled from its DialogInfo. */
open class HHDialogFragment(val dialogInfo: DialogServiceProvider.DialogInfo) : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.hh_dialog_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The getters read the fragment's view, which is already set when onViewCreated runs; a
        // missing id leaves that part unfilled.
        getIconView()?.setImageResource(dialogInfo.iconRes)
        getTitleView()?.text = dialogInfo.title
        view.findViewById<KfTextView>(R.id.hh_dialog_content)?.text = dialogInfo.content
        view.findViewById<Button>(R.id.hh_dialog_button)?.apply {
            // Uses the first button's text; with no button list or a null text, the layout's own
            // label stays, and a press only closes the dialog.
            dialogInfo.button?.firstOrNull()?.text?.let { text = it }
            setOnClickListener { dismiss() }
        }
    }

    /** The icon view. */
    open fun getIconView(): ImageView? = view?.findViewById(R.id.hh_dialog_icon)

    /** The title view. */
    open fun getTitleView(): KfTextView? = view?.findViewById(R.id.hh_dialog_title)
}
