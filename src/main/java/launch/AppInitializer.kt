/*
 * A module does its start-up work in init, which receives a context.
 */
package launch

import android.content.Context

/** A start-up module; the Application runs every registered one. */
interface AppInitializer {
    fun init(context: Context)
}
