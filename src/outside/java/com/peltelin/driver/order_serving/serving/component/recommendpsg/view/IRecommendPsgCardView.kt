/*
 * Contract for the recommended-passenger card view: a RecommendPsgCardPresenter is attached
 * through bindPresenter, and popups are shown from a RecommendPsgPopupViewBean with a context that
 * may be null.
 */
package com.peltelin.driver.order_serving.serving.component.recommendpsg.view

import android.content.Context
import com.didi.sdk.business.view.base.IBaseView
import com.peltelin.driver.order_serving.serving.component.recommendpsg.model.RecommendPsgPopupViewBean
import com.peltelin.driver.order_serving.serving.component.recommendpsg.presenter.RecommendPsgCardPresenter

/**
 * 推荐乘客卡片View
 */
interface IRecommendPsgCardView : IBaseView {

    fun showRecommendPopup(context: Context?, info: RecommendPsgPopupViewBean)

    fun bindPresenter(presenter: RecommendPsgCardPresenter)

}
