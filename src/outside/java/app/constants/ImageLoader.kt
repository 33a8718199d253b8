/*
 * Chooses a Glide RequestManager for a Context, View or Fragment, and returns null instead
 * whenever the host no longer qualifies. It also turns a source of any type into a Drawable
 * request. The Context path first runs through unwrapContext, which checks, with
 * ToolsUtils.isActivityAlive, an Activity found directly or one wrapper down. buildRequest takes a
 * non-null manager, so a null from any of the factory methods must be handled before calling it.
 */
package app.constants

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.didi.sdk.tools.utils.ToolsUtils
import java.io.File

@Suppress("MemberVisibilityCanBePrivate")
class ImageLoader {

    companion object GlideProvider {
        @Suppress("unused")
        fun requestManagerFromContext(context: Context): RequestManager? {
            val unwrappedContext = unwrapContext(context) ?: return null
            // Every branch calls Glide.with on the same object, but the smart cast picks the
            // FragmentActivity, Activity or plain Context overload at compile time.
            return when (unwrappedContext) {
                is FragmentActivity -> Glide.with(unwrappedContext)
                is Activity -> Glide.with(unwrappedContext)
                else -> Glide.with(unwrappedContext)
            }
        }


        @Suppress("MemberVisibilityCanBePrivate")
        fun requestManagerFromView(view: View): RequestManager? {
            // Only a view attached to a window gets a manager; a detached one yields null.
            return if (view.isAttachedToWindow) {
                Glide.with(view)
            } else {
                null
            }
        }


        // Resolves the context to load with; null when ToolsUtils rejects the activity behind it.
        fun unwrapContext(context: Context?): Context? {
            // Activity is itself a ContextWrapper, so this check must come first; a null context
            // falls through to the last branch and comes back null.
            return if (context is Activity) {
                if (ToolsUtils.isActivityAlive(context)) context else null
            } else if (context is ContextWrapper) {
                val baseContext: Context? = context.baseContext

                // Only one level of wrapping is inspected: a wrapper whose base is not an Activity
                // is returned as is, without any alive check.
                if (baseContext !is Activity) {
                    return context
                }

                if (ToolsUtils.isActivityAlive(baseContext)) {
                    context.baseContext
                } else {
                    null
                }

            } else {
                context
            }
        }

        fun requestManagerFromFragment(fragment: Fragment): RequestManager? {
            return if (fragment.isRemoving || !fragment.isAdded) {
                null
            } else {
                Glide.with(fragment)
            }
        }

        fun buildRequest(reqManager: RequestManager, res:Any):RequestBuilder<Drawable>{
            // Each branch smart-casts res so that a typed load overload is chosen; an Int goes to
            // Glide's resource-id overload.
            return when(res){
                is String -> reqManager.load(res)
                is Int -> reqManager.load(res)
                is File -> reqManager.load(res)
                is Uri -> reqManager.load(res)
                is ByteArray -> reqManager.load(res)
                is Bitmap -> reqManager.load(res)
                is Drawable -> reqManager.load(res)
                else -> reqManager.load(res)
            }
        }
    }
}
