/*
 * The builder fills a new dialog's texts and listener directly, and create hands back that same
 * instance. onCreateView puts the texts on the two rows. It routes each click to the listener,
 * passing the dialog itself.
 */
package menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import com.sdk.address.R

/**
 * Menu of a set address: modify or delete.
 */
class AddressMenuDialog : DialogFragment() {

    interface OnMenuClickListener {
        fun onModifyClick(dialog: DialogFragment)
        fun onDeleteClick(dialog: DialogFragment)
    }

    /**
     * These are string resource ids, and the builder must set both before the view is created.
     */
    private var modifyText = 0
    private var deleteText = 0
    /**
     * While this is null, clicks on either row do nothing.
     */
    private var listener: OnMenuClickListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.address_menu_dialog, container, false)
        view.findViewById<TextView>(R.id.address_menu_modify).apply {
            setText(modifyText)
            setOnClickListener { listener?.onModifyClick(this@AddressMenuDialog) }
        }
        view.findViewById<TextView>(R.id.address_menu_delete).apply {
            setText(deleteText)
            setOnClickListener { listener?.onDeleteClick(this@AddressMenuDialog) }
        }
        return view
    }

    class Builder {
        private val dialog = AddressMenuDialog()

        fun setModifyText(@StringRes text: Int) = apply { dialog.modifyText = text }

        fun setDeleteText(@StringRes text: Int) = apply { dialog.deleteText = text }

        fun setListener(listener: OnMenuClickListener) = apply { dialog.listener = listener }

        /**
         * Returns the one dialog this builder made; calling create again returns that same dialog.
         */
        fun create(): AddressMenuDialog = dialog
    }
}
