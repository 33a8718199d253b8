/*
 * Answers from the cache folder's write permission at the moment of the call, and a null folder
 * counts as unavailable.
 */
package ultron.runtime

import android.content.Context

/** The native-library loader's async cache lives in the app's cache folder: usable when that folder is writable. */
object AsyncCacheChecker {
    @JvmStatic
    fun isAsyncCacheAvailable(context: Context): Boolean = context.cacheDir?.canWrite() == true
}
