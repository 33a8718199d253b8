// Stand-in for the dialog kit library's default factory: a padded message text.
package dialogkit

import android.content.Context
import android.widget.TextView

class DefaultDialogFactory : DialogFactory {
    override fun createMessageView(context: Context): TextView = TextView(context).apply { setPadding(48, 48, 48, 48) }
}
