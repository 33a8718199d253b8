package fusion.setting

import com.didi.onehybrid.BridgeInvokeListener

/**
 * The business side's listener to JS bridge calls and their results.
 */
interface BridgeSetting : BridgeInvokeListener
