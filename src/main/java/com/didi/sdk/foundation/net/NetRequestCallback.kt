package com.didi.sdk.foundation.net

/** Receives one request's answer: the parsed response, or the error response when it failed. */
interface NetRequestCallback<T> {
    fun onReceiveError(id: String?, response: BaseNetResponse?)
    fun onReceiveResponse(id: String?, response: T?)
}
