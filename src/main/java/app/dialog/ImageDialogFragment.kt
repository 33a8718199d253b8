/*
 * Customizes the parent dialog's icon and title. Each override first takes the view that the
 * superclass supplies. It then resizes the icon to a fixed square or enlarges the title text, and
 * returns that same view.
 */
package app.dialog

import android.widget.ImageView

import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.business.core.statedetection.R
import com.didi.sdk.business.view.dialog.hh.bottom_style.HHDialogFragment
import com.didi.sdk.foundation.tools.dimenToPx
import com.didi.sdk.tools.widgets.KfTextView

/**
 * 图片型dialog fragment，继承自图文dialog
 *
 * 重点:将icon图片修改为固定大小
 */
class ImageDialogFragment(dialogInfo: DialogServiceProvider.DialogInfo) : HHDialogFragment(dialogInfo) {

    override fun getIconView(): ImageView? {
        val ivImage = super.getIconView()
        ivImage?.run {

            // Changing the existing params keeps the view's other layout attributes. Assigning
            // them back makes the view lay itself out again.
            val params = layoutParams
            params.height = dimenToPx(R.dimen._150_dp)
            params.width = dimenToPx(R.dimen._150_dp)
            layoutParams = params
        }
        return ivImage
    }

    override fun getTitleView(): KfTextView? {
        val tvTitle = super.getTitleView()
        // 修改标题文字大小
        tvTitle?.run { textSize = 18F }
        return tvTitle
    }
}
