/*
 * An immutable request description built only through Builder: method, base URL, path, params and
 * form items.
 */
package com.didi.sdk.foundation.net

import com.didi.sdk.foundation.net.core.NetRequestType

class NetParam private constructor(
    val method: NetRequestType,
    val url: String,
    val path: String,
    val params: Map<String, Any?>,
    val formItems: Map<String, String>
) {
    /** Without a method, a request with form items is a POST and any other a GET. */
    class Builder {
        private var method: NetRequestType? = null
        private var url = ""
        private var path = ""
        /**
         * These maps keep insertion order, so params are encoded in the order given; a key given
         * twice keeps its first place but takes the later value.
         */
        private val params = LinkedHashMap<String, Any?>()
        private val formItems = LinkedHashMap<String, String>()

        fun method(method: NetRequestType) = apply { this.method = method }
        fun url(url: String) = apply { this.url = url }
        fun path(path: String) = apply { this.path = path }
        fun params(params: Map<String, Any?>) = apply { this.params.putAll(params) }
        fun addFormItem(key: String, value: String) = apply { formItems[key] = value }

        /**
         * A method set through method() wins over the form-item rule.
         */
        fun build() = NetParam(method ?: if (formItems.isEmpty()) NetRequestType.GET else NetRequestType.POST,
            url, path, params, formItems)
    }
}
