/*
 * Drives SystemPermissionChecker on a Robolectric FragmentActivity and records each onGranted or
 * onDenied call with its request code. The first test answers requests through the CheckFragment
 * the checker attaches to the activity, checking that each code is answered once and that later
 * duplicates are dropped. The second defers the checks until the activity starts again, then
 * reports grant or denial from the app's current permission state.
 */
package com.didi.sdk.foundation.permission

import android.Manifest
import android.content.pm.PackageManager
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.PermissionApi
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SystemPermissionCheckerTest {
    private val results = mutableListOf<String>()
    private val callback = object : PermissionApi.Callback {
        // Results are kept as text with the request code, so order and duplicates show up in a
        // single list comparison.
        override fun onGranted(permission: PermissionApi.Permission) { results += "granted ${permission.requestCode}" }
        override fun onDenied(permission: PermissionApi.Permission) { results += "denied ${permission.requestCode}" }
    }
    private val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
    private val activity = controller.get()

    @Test
    fun requestResultsReachCallbackOnce() {
        val camera = arrayOf(Manifest.permission.CAMERA)
        SystemPermissionChecker.requestPermission(activity, PermissionApi.Permission(7, camera), callback)
        SystemPermissionChecker.requestPermission(activity, PermissionApi.Permission(8, camera), callback)
        // Both requests name CAMERA, and the last system request holds just that one permission.
        assertEquals(Manifest.permission.CAMERA, shadowOf(activity).lastRequestedPermission.requestedPermissions.single())
        // getOrCreate is expected to return the fragment the requests already added, so results
        // given to it reach the pending callbacks.
        val fragment = SystemPermissionChecker.CheckFragment.getOrCreate(activity)
        fragment.onRequestPermissionsResult(7, camera, intArrayOf(PackageManager.PERMISSION_GRANTED))
        fragment.onRequestPermissionsResult(8, camera, intArrayOf(PackageManager.PERMISSION_DENIED))
        // A second answer for code 7 is ignored because that request is already settled.
        fragment.onRequestPermissionsResult(7, camera, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertEquals(listOf("granted 7", "denied 8"), results)
    }

    @Test
    fun deferredCheckRunsWhenAppComesBack() {
        val location = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
        SystemPermissionChecker.requestPermissionWhenStarted(activity, PermissionApi.Permission(3, location), callback)
        SystemPermissionChecker.requestPermissionWhenStarted(activity, PermissionApi.Permission(4, arrayOf(Manifest.permission.CAMERA)), callback)
        // Only location is granted and camera stays denied, which gives granted for 3 and denied
        // for 4.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*location)
        controller.pause().stop()
        // Nothing is reported while the activity is stopped.
        assertEquals(emptyList<String>(), results)
        controller.start()
        assertEquals(listOf("granted 3", "denied 4"), results)
        // Another stop and start adds nothing, so each deferred check runs once.
        controller.stop().start()
        assertEquals(2, results.size)
    }
}
