/*
 * Lets a serial-order presenter drive its view: showing, refreshing and clearing broadcast orders,
 * and bracketing its life with create and destroy.
 */
package com.peltelin.driver.order_serving.serving.component.serial.view

import com.didi.sdk.business.core.broadorder.model.BroadOrder
import com.didi.sdk.business.view.base.BaseView
import com.peltelin.driver.order_serving.serving.component.serial.presenter.SerialOrderPresenter

interface ISerialOrderView : BaseView {
    fun showBroadOrder(broadOrder: BroadOrder)
    fun clearView()
    fun showOrderInfo(broadOrder: BroadOrder)
    fun refreshView()
    fun setPresenter(presenter: SerialOrderPresenter)
    fun onCreate()
    fun onDestroy()
}
