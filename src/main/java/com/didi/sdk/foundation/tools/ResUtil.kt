/*
 * Looks up a string resource through the application context held by BusinessApiProvider.
 */
package com.didi.sdk.foundation.tools

import com.didi.sdk.business.api.BusinessApiProvider

fun getResStringById(id: Int): String = BusinessApiProvider.getInstance().appContext.getString(id)
