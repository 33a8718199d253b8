/*
 * Supplies a ToastService by calling ToastService.getInstance() on each invoke, so the factory can
 * be passed as a function.
 */
package com.didi.sdk.foundation.passport

import com.didi.sdk.business.api.ToastService

class ToastServiceFactory : () -> ToastService {
    companion object {
        val instance = ToastServiceFactory()
    }
    override fun invoke(): ToastService {
        return ToastService.getInstance()
    }
}
