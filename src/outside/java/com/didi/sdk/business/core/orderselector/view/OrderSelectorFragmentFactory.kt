/*
 * Maps an order tab type to a new fragment; only HH_SELECTOR is registered, and each call to
 * createFragment builds a fresh InstantOrderListFragment.
 */
package com.didi.sdk.business.core.orderselector.view

import androidx.fragment.app.Fragment
import com.didi.sdk.business.core.orderselector.constants.OrderTabType
import com.didi.sdk.business.core.orderselector.view.instant_list.InstantOrderListFragment

/**
 * 构建选单Fragment的Factory
 */
class OrderSelectorFragmentFactory{
    interface FragmentCreator {
        fun create(): Fragment
    }

    private val factories by lazy {
        mapOf(
            OrderTabType.HH_SELECTOR to object : FragmentCreator {
                override fun create(): InstantOrderListFragment {
                    return InstantOrderListFragment()
                }
            }
        )
    }

    /**
     * Other tab types give null; no cast is needed because the private map keeps its anonymous
     * value type.
     */
    fun createFragment(tabType: OrderTabType): InstantOrderListFragment? {
        return factories[tabType]?.create()
    }
}
