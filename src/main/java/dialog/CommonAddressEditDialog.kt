/*
 * Wraps AddressMenuDialog's builder so the address row can use its own Listener names. Each setter
 * forwards to the menu builder. setListener maps Listener onto the menu's click listener, one
 * method to one. build returns the same dialog on every call, because the menu builder holds a
 * single instance.
 */
package dialog

import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import menu.AddressMenuDialog

/**
 * The modify/delete menu of a set address, as the address row calls it; it is the AddressMenuDialog.
 */
object CommonAddressEditDialog {

    interface Listener {
        fun onModify(dialog: DialogFragment)
        fun onDelete(dialog: DialogFragment)
    }

    class Builder {
        private val menu = AddressMenuDialog.Builder()

        fun setModifyText(@StringRes text: Int) = apply { menu.setModifyText(text) }

        fun setDeleteText(@StringRes text: Int) = apply { menu.setDeleteText(text) }

        fun setListener(listener: Listener) = apply {
            menu.setListener(object : AddressMenuDialog.OnMenuClickListener {
                override fun onModifyClick(dialog: DialogFragment) = listener.onModify(dialog)
                override fun onDeleteClick(dialog: DialogFragment) = listener.onDelete(dialog)
            })
        }

        fun build(): DialogFragment = menu.create()
    }
}
