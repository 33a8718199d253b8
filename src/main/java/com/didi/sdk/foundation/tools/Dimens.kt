package com.didi.sdk.foundation.tools

import com.didi.sdk.business.api.ContextProviderService

/** A dimension resource in whole pixels for the app's display. */
fun dimenToPx(id: Int): Int = ContextProviderService.getInstance().appContext.resources.getDimensionPixelSize(id)
