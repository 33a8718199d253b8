// Stand-in for the dialog kit library's DialogFactory: makes the view a CommonDialog shows its message in.
package dialogkit

import android.content.Context
import android.widget.TextView

interface DialogFactory {
    fun createMessageView(context: Context): TextView
}
