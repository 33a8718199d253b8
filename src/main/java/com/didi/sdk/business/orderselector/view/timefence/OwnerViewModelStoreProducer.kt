/*
 * Wraps a deferred ViewModelStoreOwner lookup as a function that returns that owner's
 * ViewModelStore.
 */
package com.didi.sdk.business.orderselector.view.timefence

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerViewModelStoreProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {
    /**
     * The owner is fetched afresh on each call, never cached at construction.
     */
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
