package glide.wrapper

import com.didi.nav.driving.glidewrapper.exception.GlideWrapperException

/**
 * 加载监听器
 * @param <R> the type of the loaded resource
 */
interface LoadListener<R> {
    /**
     * This method is called when a resource load fails.
     *
     * @param e     The exception that caused the load to fail, may be `null`.
     * @param model The model that was loaded.
     * @param isFirstResource   True if this was the first request to load a resource.
     */
    fun onLoadFailed(e: GlideWrapperException?, model: Any?, isFirstResource: Boolean): Boolean

    /**
     * This method is called when a resource load succeeds.
     *
     * @param resource loaded resource
     * @param model  The model that was loaded.
     * @param isFirstResource   True if this was the first request to load a resource.
     */
    fun onResourceReady(resource: R?, model: Any?, isFirstResource: Boolean): Boolean
}
