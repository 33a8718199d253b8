/*
 * Sets the background, corner radius, enabled state and alpha together in one call.
 */
package widgetstyle

import android.graphics.drawable.GradientDrawable
import android.widget.TextView
import androidx.annotation.DrawableRes

/** Gives a button its background [bgRes] with corners of [cornerDp], greyed out and untappable when [disabled]. */
fun TextView.setButtonBackground(@DrawableRes bgRes: Int, disabled: Boolean, cornerDp: Int) {
    setBackgroundResource(bgRes)
    (background?.mutate() as? GradientDrawable)?.cornerRadius = cornerDp * resources.displayMetrics.density
    isEnabled = !disabled
    alpha = if (disabled) 0.5f else 1f
}
