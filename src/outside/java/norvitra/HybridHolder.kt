/*
 * Exposes one shared HybridContract object through INSTANCE; the private constructor blocks other
 * instances.
 */
package norvitra

import hybrid.HybridContract

class HybridHolder private constructor() : HybridContract {

    companion object {
        @JvmStatic
        val INSTANCE = HybridHolder()
    }
}
