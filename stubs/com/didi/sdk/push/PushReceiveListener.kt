// Stands in for the push SDK: a receiver that the SDK finds through the SPI registry.
package com.didi.sdk.push

interface PushReceiveListener<T> {
    fun onReceive(response: T)
}
