/*
 * Contract for the recommendation slot view: it takes a nullable RecommendPsgPresenter and the
 * RecommendPsgResponse.Data to render, has its visibility set by an integer value, can be
 * dismissed, and can show tip text for a given duration.
 */
package com.peltelin.driver.order_serving.serving.component.recommendpsg.view

import com.didi.sdk.business.view.base.IBaseView
import com.peltelin.driver.order_serving.serving.component.recommendpsg.model.RecommendPsgResponse
import com.peltelin.driver.order_serving.serving.component.recommendpsg.presenter.RecommendPsgPresenter

/**
 * 推荐位View
 */
interface IRecommendPsgView : IBaseView{


    fun setViewVisible(visibleValue: Int)

    fun setPresenter(presenter: RecommendPsgPresenter?)

    fun setRecommendInfo(info: RecommendPsgResponse.Data)

    fun dismiss()

    fun showTipText(showText: String?, contentShowDuration: Int)
}
