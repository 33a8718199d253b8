// Stands in for the hybrid engine's web view type: the view its container hands to handlers and bridges.
package ra

import android.app.Activity
import android.view.View

interface HybridView {
    val activity: Activity?

    val view: View

    val url: String?

    val originalUrl: String?

    fun getExtraData(key: String): Any?
}
