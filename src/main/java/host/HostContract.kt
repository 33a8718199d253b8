/*
 * Gives a container the host's activity, fragment manager, loading view and error view.
 * onContainerResult lets a container report success or failure back to the host.
 */
package host

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.sdk.address.commute.container.BaseContainer

/**
 * What the page that hosts a container offers it.
 */
interface HostContract {
    interface HostActivity {
        fun getActivity(): FragmentActivity
        fun getSupportFragmentManager(): FragmentManager
        fun showLoading(isNeedCancel: Boolean)
        fun dismissLoading()
        fun showErrorView()
        fun onContainerResult(container: BaseContainer, success: Boolean)
    }
}
