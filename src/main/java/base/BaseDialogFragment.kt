/*
 * Subclasses name a layout and bind it. onCreateView inflates the layout unattached, since the
 * fragment adds the returned view itself.
 */
package base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

/** A dialog built from one layout: initView binds it once it is inflated into mRootView. */
abstract class BaseDialogFragment : DialogFragment() {
    protected lateinit var mRootView: View

    abstract fun getLayoutId(): Int

    abstract fun initView()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mRootView = inflater.inflate(getLayoutId(), container, false)
        // Runs after mRootView is set, so initView can look up its views; the lateinit field
        // throws if read before this point.
        initView()
        return mRootView
    }
}
