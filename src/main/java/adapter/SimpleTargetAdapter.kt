/*
 * Adapts Glide's SimpleTarget to an optional TargetCallback. Most events run the base behaviour
 * first and then forward it; onResourceReady only forwards. With a null callback, nothing beyond
 * the base class happens.
 */
package adapter

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import glide.wrapper.target.TargetCallback

/**
 * SimpleTarget's no-argument constructor requests the original size, so no target dimensions are
 * fixed here.
 */
internal class SimpleTargetAdapter<Z : Any> constructor(private val mTargetWrapper: TargetCallback<Z>?) :
    SimpleTarget<Z>() {
    override fun onDestroy() {
        super.onDestroy()
        mTargetWrapper?.onDestroy()
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        super.onLoadCleared(placeholder)
        mTargetWrapper?.onLoadCleared(placeholder)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        super.onLoadFailed(errorDrawable)
        mTargetWrapper?.onLoadFailed(errorDrawable)
    }

    override fun onLoadStarted(placeholder: Drawable?) {
        super.onLoadStarted(placeholder)
        mTargetWrapper?.onLoadStarted(placeholder)
    }

    override fun onResourceReady(resource: Z, transition: Transition<in Z>?) {
        // The transition is ignored, and only the resource itself reaches the callback.
        mTargetWrapper?.onResourceReady(resource)
    }

    override fun onStart() {
        super.onStart()
        mTargetWrapper?.onStart()
    }

    override fun onStop() {
        super.onStop()
        mTargetWrapper?.onStop()
    }
}
