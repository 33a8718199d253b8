/*
 * Bridges Glide's CustomTarget events to an optional TargetCallback. Where a method calls super,
 * the base behaviour runs first and the event is then forwarded. A null callback leaves only the
 * base-class behaviour.
 */
package adapter

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import glide.wrapper.target.TargetCallback

/**
 * Width and height go to CustomTarget as the fixed size Glide loads for this target.
 */
internal class CustomTargetAdapter<T : Any>(private val mTargetWrapper: TargetCallback<T>?, width: Int, height: Int) :
    CustomTarget<T>(width, height) {
    override fun onDestroy() {
        super.onDestroy()
        mTargetWrapper?.onDestroy()
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        // There is no super call here, so clearing reaches only the callback.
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

    /**
     * The transition is dropped, so the callback receives only the decoded resource.
     */
    override fun onResourceReady(resource: T, transition: Transition<in T>?) {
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
