// Stands in for the hybrid engine's listener to JS bridge calls and their results.
package com.didi.onehybrid

import com.didi.onehybrid.jsbridge.InvokeMessage

interface BridgeInvokeListener {
    fun onBridgeInvoke(invokeMessage: InvokeMessage)

    fun onBridgeResult(invokeMessage: InvokeMessage)
}
