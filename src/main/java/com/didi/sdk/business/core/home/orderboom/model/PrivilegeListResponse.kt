/*
 * A Gson model of the order-boom privilege list: jump_url maps onto jumpUrl, every field may be
 * null, and Privilege compares by value as a data class.
 */
package com.didi.sdk.business.core.home.orderboom.model

import com.google.gson.annotations.SerializedName

class PrivilegeListResponse {
    class Group {
        /** One privilege of the order-boom list; parts of subtitle and detail in braces are highlighted. */
        data class Privilege(
            val title: String? = null,
            val subtitle: String? = null,
            val detail: String? = null,
            @SerializedName("jump_url") val jumpUrl: String? = null
        )
    }
}
