/*
 * Contract for the scene card view: it takes a nullable SceneCardPresenter, fills the card from
 * SceneCardResponse.Data that may be null, and has its visibility set by an integer value.
 */
package com.peltelin.driver.order_serving.serving.component.scenecard.view

import com.didi.sdk.business.view.base.IBaseView
import com.peltelin.driver.order_serving.serving.component.scenecard.model.SceneCardResponse
import com.peltelin.driver.order_serving.serving.component.scenecard.presenter.SceneCardPresenter

/**
 * 场景卡View
 */
interface ISceneCardView : IBaseView {


    fun setViewVisible(visibleValue: Int)

    fun setPresenter(presenter: SceneCardPresenter?)

    fun setSceneCardInfo(info: SceneCardResponse.Data?)
}
