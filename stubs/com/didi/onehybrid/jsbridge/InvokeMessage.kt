// Stands in for the hybrid engine's JS bridge call: module, method and arguments.
package com.didi.onehybrid.jsbridge

class InvokeMessage(val moduleName: String, val functionName: String, val args: String?)
