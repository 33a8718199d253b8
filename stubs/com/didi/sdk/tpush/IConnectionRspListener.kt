// Stands in for the push connection SDK: told when the long connection comes up or goes down.
package com.didi.sdk.tpush

interface IConnectionRspListener {
    fun onConnection(connected: Boolean)
}
