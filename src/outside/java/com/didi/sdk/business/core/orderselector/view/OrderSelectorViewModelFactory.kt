/*
 * Looks up the ViewModel for an order tab in the given ViewModelStoreOwner; only HH_SELECTOR is
 * registered, so createViewModel returns null for other tab types.
 */
package com.didi.sdk.business.core.orderselector.view

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.didi.sdk.business.core.orderselector.constants.OrderTabType
import com.didi.sdk.business.core.orderselector.view.instant_list.InstantOrderListViewModel

/**
 * 构造选单列表相关viewModel的工厂类
 */
class OrderSelectorViewModelFactory {
    interface ViewModelCreator {
        fun createViewModel(owner: ViewModelStoreOwner): OrderSelectorActivity.ActivityViewModelHolder?
    }

    private val factories by lazy {
        mapOf(
            OrderTabType.HH_SELECTOR to object : ViewModelCreator {
                override fun createViewModel(owner: ViewModelStoreOwner): InstantOrderListViewModel {
                    // ViewModelProvider reuses an instance already in the owner's store, so
                    // repeated calls with one owner share it.
                    return ViewModelProvider(owner).get(InstantOrderListViewModel::class.java)
                }
            }
        )
    }

    /**
     * The narrow return type works because the private map keeps its anonymous value type.
     */
    fun createViewModel(tabType: OrderTabType, owner: ViewModelStoreOwner): InstantOrderListViewModel? {
        return factories[tabType]?.createViewModel(owner)
    }
}
