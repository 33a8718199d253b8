/*
 * Holds up to six optional hosts and starts image requests bound to them. The hosts are a context,
 * an activity, a fragment activity, an AndroidX fragment, a platform fragment and a view, set
 * through chained setters. Each asBitmap, asGif, asDrawable, asFile or load call builds a new
 * ImageRequestBuilder from the hosts held at that moment, then switches it to the matching mode.
 * pause and clear hand the loader itself to GlideWrapper, and reset drops every host.
 */
package glide.wrapper

import android.app.Activity
import android.app.Fragment
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import androidx.fragment.app.FragmentActivity
import java.io.File

/***
 * This class is used for making requests.
 * It holds the host the request is bound to and creates request builders for it.
 */
class ImageLoader {

    /**
     * Return a request builder setup to handle images
     */
    fun asBitmap(): ImageRequestBuilder<Bitmap> {
        // All six host fields are passed as they stand, null or not, so any host that was never
        // set reaches the builder as null.
        return ImageRequestBuilder<Bitmap>(
            context,
            activity,
            fragmentActivity,
            supportFragment,
            fragment,
            view
        ).also { it.asBitmap() }
    }

    /**
     * Return a request builder setup to handle animated images
     */
    fun asGif(): ImageRequestBuilder<Drawable> {
        return ImageRequestBuilder<Drawable>(
            context,
            activity,
            fragmentActivity,
            supportFragment,
            fragment,
            view
        ).also { it.asGif() }
    }

    /**
     * Return a request builder setup to handle images or animated images.
     */
    fun asDrawable(): ImageRequestBuilder<Drawable> {
        return ImageRequestBuilder<Drawable>(
            context,
            activity,
            fragmentActivity,
            supportFragment,
            fragment,
            view
        ).also { it.asDrawable() }
    }

    /**
     * Return a request builder setup to download a file.
     */
    fun asFile(): ImageRequestBuilder<File> {
        return ImageRequestBuilder<File>(
            context,
            activity,
            fragmentActivity,
            supportFragment,
            fragment,
            view
        ).also { it.asFile() }
    }

    /**
     * Create a request builder to load a source into a view
     */
    fun load(url: String?): ImageRequestBuilder<Drawable> {
        return ImageRequestBuilder<Drawable>(
            context,
            activity,
            fragmentActivity,
            supportFragment,
            fragment,
            view
        ).also {
            // The source is set first and the drawable mode second; a null url is passed on to the
            // builder unchanged.
            it.load(url)
            it.asDrawable()
        }
    }

    fun pause() {
        // The loader itself, not a builder, goes to GlideWrapper, so call this before reset, which
        // nulls every host the loader holds.
        GlideWrapper.pauseRequests(this)
    }

    fun clear() {
        GlideWrapper.clearRequests(this)
    }

    /**
     * Nulls all six hosts so the loader stops holding them; builders already created keep the
     * values they were given.
     */
    fun reset(){
        context = null
        activity = null
        fragmentActivity = null
        supportFragment = null
        fragment = null
        view = null
    }

    /**
     * The hosts are independent: setting one never clears another, so several can be set at the
     * same time.
     */
    private var context: Context? = null
    private var activity: Activity? = null
    private var fragmentActivity: FragmentActivity? = null
    private var supportFragment: androidx.fragment.app.Fragment? = null
    private var fragment: android.app.Fragment? = null
    private var view: View? = null

    fun getContext(): Context? {
        return context
    }

    /**
     * Each setter returns this so calls chain, e.g.
     * ImageLoader().setContext(ctx).setView(v).asBitmap() passes both ctx and v to the builder.
     */
    fun setContext(context: Context): ImageLoader {
        this.context = context
        return this
    }

    fun getActivity(): Activity? {
        return activity
    }

    fun setActivity(activity: Activity): ImageLoader {
        this.activity = activity
        return this
    }

    fun getFragmentActivity(): FragmentActivity? {
        return fragmentActivity
    }

    fun setFragmentActivity(activity: FragmentActivity): ImageLoader {
        this.fragmentActivity = activity
        return this
    }

    fun getSupportFragment(): androidx.fragment.app.Fragment? {
        return supportFragment
    }

    /**
     * Stores an AndroidX fragment, while setFragment stores a platform android.app.Fragment; the
     * two are kept in separate fields.
     */
    fun setSupportFragment(xFragment: androidx.fragment.app.Fragment): ImageLoader {
        this.supportFragment = xFragment
        return this
    }

    fun getFragment(): android.app.Fragment? {
        return fragment
    }

    fun setFragment(fragment: android.app.Fragment): ImageLoader {
        this.fragment = fragment
        return this
    }

    fun getView(): View? {
        return view
    }

    fun setView(view: View): ImageLoader {
        this.view = view
        return this
    }
}
