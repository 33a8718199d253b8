/*
 * Wraps the platform number wheel so that a list of any objects shows as their strings and can be
 * selected by index.
 */
package pickerdialog

import android.content.Context
import android.widget.NumberPicker

/** One column of a picker dialog: a wheel of the values' texts. */
class PickerView(context: Context) : NumberPicker(context) {
    fun setValues(values: List<Any?>) {
        // The old texts are cleared first so they are not read against the new range while min and
        // max change.
        displayedValues = null
        minValue = 0
        // An empty list still gets the range 0..0, with no texts set, so the wheel falls back to
        // showing a bare number.
        maxValue = maxOf(0, values.size - 1)
        if (values.isNotEmpty()) displayedValues = values.map { it.toString() }.toTypedArray()
        wrapSelectorWheel = false
    }

    fun selectIndex(index: Int) {
        value = index
    }
}
