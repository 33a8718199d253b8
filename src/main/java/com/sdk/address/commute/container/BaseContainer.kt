/*
 * Base class for page parts that the host activity drives. Every hook has an empty default, so a
 * subclass overrides only the calls it needs. A subclass reaches the host's fragment manager,
 * loading view and result reporting through hostActivity().
 */
package com.sdk.address.commute.container

import android.content.Intent
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.sdk.poibase.AddressParam
import host.HostContract

/**
 * A part of a page that the host activity creates, lays into a LinearLayout and passes its results,
 * back presses and destruction to.
 */
abstract class BaseContainer(private val hostActivity: HostContract.HostActivity) {

    fun hostActivity(): HostContract.HostActivity = hostActivity

    open fun onCreateView(inflater: LayoutInflater, container: LinearLayout, addressParam: AddressParam<*, *>) {
    }

    open fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    /**
     * By default it returns false, which leaves the back press to the host.
     */
    open fun onBackPressed(): Boolean = false

    open fun onDestroy() {
    }
}
