package glide.wrapper

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import glide.wrapper2.GlideLoader
import glide.wrapper.target.TargetCallback
import spi.ServiceFactory

/**
 * Glide loader (wrapper form)
 * it can pass into different Glide's version impl
 */
object GlideWrapper {

    /**
     * Every call below needs at least one GlideLoader registered; with none found, reading this
     * property throws UninitializedPropertyAccessException.
     */
    private lateinit var sBaseProvider: GlideLoader


    /**
     * Runs once, on first access to GlideWrapper, so providers registered after that are never
     * picked up.
     */
    init {
        loadProvider()
    }

    @JvmStatic
    fun with(context: Context): ImageLoader {
        // Each call builds a new ImageLoader, so settings from one request don't carry into the
        // next.
        return ImageLoader().setContext(context)
    }

    // parse at image view request manager
    @JvmStatic
    fun with(fragment: Fragment): ImageLoader {
        return ImageLoader().setSupportFragment(fragment)
    }

    // parse at image view request manager
    @JvmStatic
    fun with(view: View): ImageLoader {
        return ImageLoader().setView(view)
    }

    // parse at image view request manager
    @JvmStatic
    fun with(activity: FragmentActivity): ImageLoader {
        return ImageLoader().setFragmentActivity(activity)
    }

    // parse at image view request manager
    @JvmStatic
    fun with(fragment: android.app.Fragment): ImageLoader {
        return ImageLoader().setFragment(fragment)
    }

    // parse at image view request manager
    @JvmStatic
    fun with(activity: Activity): ImageLoader {
        return ImageLoader().setActivity(activity)
    }

    fun <R> load(builder: ImageRequestBuilder<R>) {
        sBaseProvider.load(builder)
    }


    fun <R> into(builder: ImageRequestBuilder<R>, imageView: ImageView) {
        sBaseProvider.into(builder, imageView)
    }

    /**
     * only one provider is expected in the final apk;
     * if more than one is found, the last one found is used
     */

    private fun loadProvider() {
        // Assigning on every pass leaves the last provider returned in place.
        for (provider in ServiceFactory.getAll(GlideLoader::class.java)) {
            sBaseProvider = provider
        }
    }

    /**
     * Clear
     */
    fun clearRequests(builder: ImageLoader) {
        sBaseProvider.cancelRequests(builder)
    }

    /**
     * Pause
     */
    fun pauseRequests(builder: ImageLoader) {
        sBaseProvider.pauseRequests(builder)
    }

    fun <R> intoTarget(builder: ImageRequestBuilder<R>, targetWrapper: TargetCallback<R>) {
        sBaseProvider.intoTarget(builder, targetWrapper)
    }
}
