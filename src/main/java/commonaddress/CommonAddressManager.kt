/*
 * Holds one process-wide manager whose ChangeNotifier passes each home or company change to every
 * listener added. A presenter that saves or deletes calls the notifier, and screens that show the
 * addresses add themselves as listeners. Those screens must remove themselves again, because the
 * list keeps them for as long as the process lives.
 */
package commonaddress

import android.content.Context
import com.sdk.poibase.model.RpcPoi
import java.util.concurrent.CopyOnWriteArrayList

/**
 * App-wide point where the screens learn of changes to the home and company addresses.
 */
class CommonAddressManager private constructor() {

    private val changeNotifier = ChangeNotifier()

    fun getChangeNotifier(): ChangeNotifier = changeNotifier

    /** Passes each change to every listener added. */
    class ChangeNotifier : HomeCompanyChangedListener {
        /**
         * The copy-on-write list lets a listener add or remove listeners while a change is being
         * passed on.
         */
        private val listeners = CopyOnWriteArrayList<HomeCompanyChangedListener>()

        fun addListener(listener: HomeCompanyChangedListener?) {
            // addIfAbsent stops one listener from hearing the same change twice; null is ignored.
            if (listener != null) listeners.addIfAbsent(listener)
        }

        fun removeListener(listener: HomeCompanyChangedListener?) {
            listeners.remove(listener)
        }

        override fun onAddressChanged(poiHome: RpcPoi?, poiCompany: RpcPoi?) = listeners.forEach { it.onAddressChanged(poiHome, poiCompany) }
        override fun onHomeChanged(poi: RpcPoi?) = listeners.forEach { it.onHomeChanged(poi) }
        override fun onCompanyChanged(poi: RpcPoi?) = listeners.forEach { it.onCompanyChanged(poi) }
        override fun onHomeDeleted() = listeners.forEach { it.onHomeDeleted() }
        override fun onCompanyDeleted() = listeners.forEach { it.onCompanyDeleted() }
        override fun onAllDeleted() = listeners.forEach { it.onAllDeleted() }
    }

    companion object {
        private val instance = CommonAddressManager()

        @JvmStatic
        fun getInstance(context: Context): CommonAddressManager = instance
    }
}
