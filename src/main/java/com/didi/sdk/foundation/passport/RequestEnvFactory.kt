/*
 * Supplies an ApiEnvironment by calling ApiEnvironment.getInstance() each time this no-argument
 * function object is invoked.
 */
package com.didi.sdk.foundation.passport

import com.didi.sdk.business.api.ApiEnvironment

class RequestEnvFactory : () -> ApiEnvironment {

    companion object {
        val instance = RequestEnvFactory()
    }

    override fun invoke(): ApiEnvironment {
        return ApiEnvironment.getInstance()
    }
}
