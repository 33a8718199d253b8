/*
 * A subclass supplies one provider per column through setProviders before the view is created.
 * onCreateView builds one PickerView per provider and fills every column. A change in a column
 * refills only the columns after it. columns holds the values each picker now shows, in column
 * order. The subclass calls dispatchConfirm to hand notifySelected the checked value and index of
 * each column.
 */
package pickerdialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import com.peltelin.driver.R

/**
 * A bottom dialog of picker columns between a header and a bottom view. Each column's values come
 * from its provider, given the values checked before it; a confirm reports the checked values.
 */
abstract class BasePickerDialog<T> : DialogFragment() {
    private var headerView: View? = null
    private var bottomView: View? = null
    /**
     * A width of 0 means full width, and height is used as the window's y offset.
     */
    private var windowAttr = DialogWindowAttr()
    private var providers: List<BaseProvider<T>> = emptyList()
    /**
     * Entry i holds the values shown in pickerViews[i].
     */
    private val columns = ArrayList<List<T>>()
    protected lateinit var contentView: View
    protected var pickerViews: List<PickerView>? = null

    fun setHeaderView(view: View) { headerView = view }

    fun setBottomView(view: View) { bottomView = view }

    fun setWindowAttr(attr: DialogWindowAttr) { windowAttr = attr }

    fun setProviders(vararg providers: BaseProvider<T>) { this.providers = providers.toList() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        // A background resource of 0 keeps the plain layout's background.
        if (windowAttr.rootViewBgRes != 0) root.setBackgroundResource(windowAttr.rootViewBgRes)
        val pickers = LinearLayout(requireContext()).apply { id = R.id.time_picker }
        pickerViews = providers.indices.map { i ->
            PickerView(requireContext()).also {
                // A change in column i refills from i+1, because later columns depend on the
                // values checked before them. With three columns, a change in the first refills
                // the second and the third.
                it.setOnValueChangedListener { _, _, _ -> fillColumns(i + 1) }
                // A zero width with weight 1 splits the row equally between the columns.
                pickers.addView(it, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            }
        }
        // listOfNotNull skips an unset header or bottom view. A view that already has a parent is
        // removed from it first, because a view can have only one parent.
        listOfNotNull(headerView, pickers, bottomView).forEach {
            (it.parent as? ViewGroup)?.removeView(it)
            root.addView(it)
        }
        contentView = root
        // Filling waits until pickerViews exists; before that, fillColumns returns at once.
        fillColumns(0)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adjustPickerHeight()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setGravity(Gravity.BOTTOM)
            setLayout(if (windowAttr.width == 0) ViewGroup.LayoutParams.MATCH_PARENT else windowAttr.width, ViewGroup.LayoutParams.WRAP_CONTENT)
            // With bottom gravity, y lifts the dialog that many pixels above the bottom edge.
            attributes = attributes.apply { y = windowAttr.height }
        }
    }

    /** Fills the columns from [from] on, each from the values checked in the columns before it. */
    private fun fillColumns(from: Int) {
        val views = pickerViews ?: return
        // Drops the columns from the changed one onward, so that inside the loop columns.indices
        // covers exactly the columns before i.
        while (columns.size > from) columns.removeAt(columns.size - 1)
        for (i in from until views.size) {
            // Refilling from 1 passes provider 1 the value checked in column 0, and provider 2
            // then gets the values of columns 0 and 1. Each earlier column must be non-empty,
            // because its checked index is looked up in it.
            val values = providers[i].provide(columns.indices.map { columns[it][views[it].value] })
            columns.add(values)
            views[i].setValues(values)
        }
    }

    /** Lets a dialog size its picker area once the view exists. */
    protected open fun adjustPickerHeight() {}

    /** The checked index of each column. */
    protected fun currentSelectedIndexes(): IntArray = pickerViews.orEmpty().map { it.value }.toIntArray()

    /** Reports the checked values and their indexes through [notifySelected]. */
    protected fun dispatchConfirm() {
        val indexes = currentSelectedIndexes()
        // getOrNull skips a column whose checked index has no value, so columnData can be shorter
        // than columnIndex.
        notifySelected(columns.indices.mapNotNull { columns[it].getOrNull(indexes[it]) }, indexes)
    }

    /**
     * Receives the checked values and their indexes, one per column, in column order.
     */
    protected abstract fun notifySelected(columnData: List<T>?, columnIndex: IntArray?)
}
