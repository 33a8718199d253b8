/*
 * Kept contract for loading images from request builders into an ImageView or a typed target
 * callback, with separate clear, cancel and pause calls.
 */
package glide.wrapper2

import android.widget.ImageView
import androidx.annotation.Keep
import glide.wrapper.ImageLoader
import glide.wrapper.ImageRequestBuilder
import target.TargetCallback

@Keep
interface GlideLoader {
    fun <R> loadInto(requestBuilder: ImageRequestBuilder<R>, imageView: ImageView)
    fun clear(builder: ImageLoader)
    fun <R> cancel(builder: ImageRequestBuilder<R>)
    fun pause(builder: ImageLoader)
    fun <R> into(builder: ImageRequestBuilder<R>, targetWrapper: TargetCallback<R>)
}
