/*
 * Each property looks up its view again on every read. It throws a NullPointerException when the
 * activity's current layout has no view with that id.
 */
package kotlinx.android.synthetic.main.activity_notification_settings

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.peltelin.driver.R

// The views of layout activity_notification_settings, as the synthetic properties named them.
val Activity.titleView: View get() = findViewById<View>(R.id.titleView)!!
val Activity.statusView: TextView get() = findViewById<TextView>(R.id.statusView)!!
val Activity.descView: TextView get() = findViewById<TextView>(R.id.descView)!!
