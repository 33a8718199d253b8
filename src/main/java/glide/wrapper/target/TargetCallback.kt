/*
 * No method has a default, so an implementation must handle every load event and lifecycle call. T
 * is the type of the loaded resource.
 */
package glide.wrapper.target

import android.graphics.drawable.Drawable

/** Hears what happens to an image load into a target: start, failure, clear, the ready resource, and the target's lifecycle. */
interface TargetCallback<T> {
    fun onLoadStarted(placeholder: Drawable?)
    fun onLoadFailed(errorDrawable: Drawable?)
    fun onLoadCleared(placeholder: Drawable?)
    fun onResourceReady(resource: T)
    fun onStart()
    fun onStop()
    fun onDestroy()
}
