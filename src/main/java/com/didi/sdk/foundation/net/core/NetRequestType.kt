/*
 * The two HTTP methods NetRequestManager sends; only POST writes a request body.
 */
package com.didi.sdk.foundation.net.core

enum class NetRequestType { GET, POST }
