/*
 * Shows a single-column picker dialog for choosing an order sort type, with a title header and
 * cancel and confirm buttons. `setData` wraps the list in a provider that feeds the base picker. A
 * selection requested while the dialog is not visible is parked in `tempSelectIndex` and applied
 * in `onViewCreated`. On cancel, `initSelectIndex` is copied back into `tempSelectIndex`, so the
 * next time the view is created it restores the index held when the dialog opened.
 */
package orderrank

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.didi.sdk.business.core.orderselector.R
import com.didi.sdk.business.core.orderselector.model.OrderSelectorSortType
import com.didi.sdk.foundation.tools.getDimenRes
import com.didi.sdk.foundation.tools.inflateLayout
import com.didi.sdk.foundation.tools.getStringRes
import com.didi.sdk.tools.widgets.KfTextView
import pickerdialog.BasePickerDialog
import pickerdialog.BaseProvider
import pickerdialog.DialogWindowAttr
import widgetstyle.setButtonBackground

/**
 * 多选一picker
 */
class OrderSortTypeDialog(private var selectedListener: SelectedListener? = null) :
    BasePickerDialog<OrderSelectorSortType>(),
    View.OnClickListener {

    companion object {

        fun showDialog(
            fragmentManager: FragmentManager,
            data: List<OrderSelectorSortType>,
            selectedListener: SelectedListener
        ): OrderSortTypeDialog {
            // Data is set before `show`, so the provider exists when the base dialog builds its
            // picker views.
            return OrderSortTypeDialog(selectedListener).also {
                it.setData(data)
                it.show(fragmentManager, "orderRankDialog")
            }
        }
    }

    interface SelectedListener {
        /**
         * The returned `Result` is ignored by `notifySelected`.
         */
        fun onItemSelected(item: OrderSelectorSortType, index: Int): Result<Unit>
    }

    private val cancelBtn: KfTextView

    private val confirmBtn: KfTextView

    // 打开时的选中项，取消时用于恢复
    private var initSelectIndex: Int? = null

    // 临时保存当前的设置值
    private var tempSelectIndex: Int? = null

    init {

        val header = inflateLayout(R.layout.hh_orderselector_layout_order_sort_type_dialog_header)
        header.findViewById<KfTextView>(R.id.titleView).text =
            getStringRes(R.string.hh_orderselector_pls_select_order_rank_type)
        setHeaderView(header)

        val bottomView = inflateLayout(R.layout.hh_orderselector_layout_reserve_picker_dialog_bottom)
        cancelBtn = bottomView.findViewById(R.id.cancelBtn)
        cancelBtn.setOnClickListener(this)
        cancelBtn.setButtonBackground(
            R.drawable.hh_shape_bg_btn_normal,
            false,
            3
        )
        confirmBtn = bottomView.findViewById(R.id.confirmBtn)
        // This looks up the same view already stored in `confirmBtn`, so the text and click
        // listener land on that button.
        bottomView.findViewById<KfTextView>(R.id.confirmBtn).apply {
            text = resources?.getString(R.string.confirm)
            setOnClickListener(this@OrderSortTypeDialog)
        }
        confirmBtn.setButtonBackground(
            R.drawable.hh_shape_bg_btn_highlight,
            false,
            3
        )
        setBottomView(bottomView)
        isCancelable = true

        val windowAttr = DialogWindowAttr()
        windowAttr.rootViewBgRes = R.drawable.hh_bg_intercept_dialog
        // Width and height are handed to the base dialog's window settings; how it reads 0 is
        // decided there.
        windowAttr.width = 0
        windowAttr.height =
            getDimenRes(R.dimen._17_5_dp)
        setWindowAttr(windowAttr)
    }

    /** 调整picker view的高度 */
    override fun adjustPickerHeight() {
        (contentView.findViewById<View>(R.id.time_picker) as? ViewGroup)?.let {
            val lp = it.layoutParams
            // The height is only set if a `ViewGroup` with id `time_picker` exists in the content
            // view; otherwise only the base adjustment runs.
            lp.height = getDimenRes(R.dimen._167_5_dp)
            it.layoutParams = lp
        }
        super.adjustPickerHeight()
    }

    /**
     * 选择时，通知外部
     */
    override fun notifySelected(columnData: List<OrderSelectorSortType>?, columnIndex: IntArray?) {
        // Only the first column's value and index are reported, matching the single provider set
        // in `setData`.
        selectedListener?.let {
            val value = columnData!![0]
            it.onItemSelected(value, columnIndex!![0])
        }
    }

    // 忽略dismiss时抛出的异常
    override fun dismiss() {
        // Skipping when the dialog is detached or hidden, and swallowing anything
        // `super.dismiss()` throws, lets the buttons call `dismiss` repeatedly without failing.
        if (!isAdded || isHidden) {
            return
        } else {
            runCatching {
                super.dismiss()
            }
        }
    }

    fun setData(data: List<OrderSelectorSortType>) {
        val orderRankTypeProvider = OrderSortTypeListProvider(data)
        setProviders(orderRankTypeProvider)
    }

    class OrderSortTypeListProvider(private val data: List<OrderSelectorSortType>) :
        BaseProvider<OrderSelectorSortType> {

        override fun provide(currentCheckedValues: List<OrderSelectorSortType>?):
            List<OrderSelectorSortType> {
            // The same list is returned whatever is currently checked, so the column never changes
            // with the selection.
            return data
        }
    }

    fun setSelectedListener(selectedListener: SelectedListener? = null) {
        this.selectedListener = selectedListener
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.confirmBtn -> {
                // The dialog is dismissed before `dispatchConfirm` hands the result on.
                dismiss()
                dispatchConfirm()
            }
            R.id.cancelBtn -> {
                // 取消操作，复原现有值
                tempSelectIndex = initSelectIndex
                dismiss()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getDialog()?.let {
            it.setCanceledOnTouchOutside(false)
        }
        // 设置初始值
        if (tempSelectIndex != null) {
            // A parked index counts as the opening value, so cancelling returns to it.
            initSelectIndex = tempSelectIndex
            tempSelectIndex?.let {
                // Posting defers the selection until after the current layout pass.
                // `tempSelectIndex` is cleared afterwards so later openings fall back to the
                // picker's current value.
                view.post {
                    setSelection(it)
                    tempSelectIndex = null
                }
            }
        } else {
            // tempSelectIndex为null时（默认），取正在使用的值
            initSelectIndex = currentSelectedIndexes()[0]
        }
    }

    /**
     * 设置picker的选中项；dialog不可见时先存入tempSelectIndex
     */
    fun setSelection(selectIndex: Int) {
        // 如果这个dialog当前不可见，直接存起来
        if (isVisible && !isRemoving) {
            // The index is applied to every picker view, with no range check here.
            pickerViews?.forEach {
                it.selectIndex(selectIndex)
            }
        } else {
            // Covers calls made before `show` or while dismissing; `onViewCreated` picks this
            // value up.
            tempSelectIndex = selectIndex
        }
    }
}
