/*
 * Checks and requests Android runtime permissions. The static helpers check grant status against a
 * given context or the application context. Requests go through a headless fragment attached to a
 * FragmentActivity. That fragment stores pending requests and callbacks by request code, calls
 * requestPermissions, and passes the first grant result back to the callback. Deferred checks are
 * kept in separate maps. They are re-evaluated in onStart only after the foreground state manager
 * has reported a return to foreground. A dialog grant removes any deferred entry that has the same
 * request code.
 */
package com.didi.sdk.foundation.permission

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.Camera
import android.os.Bundle
import android.util.SparseArray
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.BusinessApiProvider
import com.didi.sdk.business.api.ForegroundStateListener
import com.didi.sdk.business.api.ForegroundStateManager
import com.didi.sdk.business.api.Logger
import com.didi.sdk.business.api.PermissionApi
import com.didi.sdk.business.api.PermissionApi.Permission
import kotlin.jvm.JvmStatic

class SystemPermissionChecker {
    companion object {
        @JvmStatic
        @JvmOverloads
        fun hasPermissions(context: Context? = null, permissions: Array<String>): Boolean {
            // Returns false at the first permission not granted, so an empty array yields true.
            for (permission in permissions) {
                if (!hasPermission(context, permission)) return false
            }
            return true
        }

        @JvmStatic
        @JvmOverloads
        fun hasPermission(context: Context? = null, permission: String): Boolean {
            // A null context falls back to the application context from BusinessApiProvider, which
            // lets callers without an activity still check.
            val context: Context =
                if (context == null) BusinessApiProvider.getInstance().appContext
                else context
            return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
        }

        fun shouldShowRationale(activity: Activity, permission: String): Boolean {
            return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
        }

        fun requestPermission(activity: FragmentActivity,
                              permission: PermissionApi.Permission,
                              callback: PermissionApi.Callback?) {
            // The result arrives later, through onRequestPermissionsResult on the shared fragment.
            CheckFragment.getOrCreate(activity).requestPermission(permission, callback)
        }

        fun requestPermissionWhenStarted(activity: FragmentActivity,
                                         permission: PermissionApi.Permission,
                                         callback: PermissionApi.Callback?) {
            // No dialog is shown here; the check is queued and answered from onStart once the app
            // has come back to the foreground.
            CheckFragment.getOrCreate(activity).deferPermissionCheck(permission, callback)
        }
    }

    class CheckFragment : Fragment(), ForegroundStateListener.Listener {
        companion object {
            private const val TAG = "CheckFragment"
            /**
             * A fixed tag lets repeated calls on the same activity find and reuse one fragment
             * instead of adding another.
             */
            private const val PERMISSION_FRAGMENT_TAG = "KfCheckFragment"

            fun getOrCreate(activity: FragmentActivity): CheckFragment {
                val fm = activity.supportFragmentManager
                var cf = fm.findFragmentByTag(PERMISSION_FRAGMENT_TAG)
                if (cf == null) {
                    cf = CheckFragment()
                    // The synchronous commit attaches the fragment before the caller uses it to
                    // request permissions, and the state-loss variant avoids throwing after the
                    // activity state is saved.
                    fm.beginTransaction().add(cf, PERMISSION_FRAGMENT_TAG).commitNowAllowingStateLoss()
                }
                return cf as CheckFragment
            }
        }

        /**
         * Set by a foreground notification and cleared by onStart, so deferred checks run only on
         * a start that follows one.
         */
        private var _foregroundStateChangedFlag = false
        /**
         * Holds in-flight dialog requests by request code until their result arrives.
         */
        private val permissions = SparseArray<Permission>()
        private val callbacks = SparseArray<PermissionApi.Callback?>()
        /**
         * Holds deferred checks, kept apart from dialog requests.
         */
        private val permissionsToCheckOnStart = SparseArray<Permission>()
        private val callbacksToCheckOnStart = SparseArray<PermissionApi.Callback?>()

        private fun rememberRequest(permission: Permission, callback: PermissionApi.Callback?) {
            val requestCode = permission.requestCode
            // SparseArray.append replaces an existing key, so a second request with the same code
            // overwrites the first request's permission and callback.
            permissions.append(requestCode, permission)
            callbacks.append(requestCode, callback)
        }

        // Treats the camera as granted if it can be opened and configured.
        private fun checkCamera(permission: Permission, callback: PermissionApi.Callback?) {
            var camera: Camera? = null
            try {
                camera = Camera.open()
                camera.parameters = camera.parameters
                callback?.onGranted(permission)
            } catch (ignored: Exception) {
                callback?.onDenied(permission)
            } finally {
                runCatching { camera?.release() }
            }
        }

        fun deferPermissionCheck(permission: Permission, callback: PermissionApi.Callback?) {
            // The same replacement applies here: the last deferral for a request code wins.
            permissionsToCheckOnStart.append(permission.requestCode, permission)
            callbacksToCheckOnStart.append(permission.requestCode, callback)
        }

        private fun requestPermissionsNow(permission: Permission, callback: PermissionApi.Callback?, checkOnPageStart: Boolean = false) {
            // Stored before the request so that the result handler can find the permission and
            // callback by code.
            rememberRequest(permission, callback)
            requestPermissions(permission.permissions, permission.requestCode)
        }

        @JvmOverloads
        fun requestPermission(permission: Permission, callback: PermissionApi.Callback?) {
            if (permission.permissions.size == 1 && permission.permissions.contains(Manifest.permission.CAMERA)) {
                requestPermissionsNow(permission, callback)
                return
            }
            requestPermissionsNow(permission, callback)
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // Registered for the fragment's whole lifetime and unregistered in onDestroy.
            ForegroundStateManager.getInstance().register(this)
        }

        override fun onDestroy() {
            ForegroundStateManager.getInstance().unregister(this)
            Logger.getInstance().i(TAG, "onDestroy, unregisterForegroundStateChangeListener")
            super.onDestroy()
        }

        override fun onRequestPermissionsResult(requestCode: Int, permis: Array<out String>,
                                                grantResults: IntArray) {
            super.onRequestPermissionsResult(requestCode, permis, grantResults)
            // Only the first permission and result are read. For example, [CAMERA, RECORD_AUDIO]
            // with results [GRANTED, DENIED] reports onGranted. Empty arrays return early and
            // leave the pending entry stored.
            val permission = permis.getOrNull(0)
            val result = grantResults.getOrNull(0)
            if (permission == null || result == null) return
            var kfPermission = permissions.get(requestCode)
            if (kfPermission != null) {
                if (requestCode != kfPermission.requestCode) kfPermission = null
                if (kfPermission != null) {
                    val callback = callbacks.get(requestCode)
                    if (result == PackageManager.PERMISSION_GRANTED) {
                        callback?.onGranted(kfPermission)
                        // A grant also drops a deferred check with the same code, so onStart does
                        // not call the callback a second time.
                        permissionsToCheckOnStart.remove(requestCode)
                        callbacksToCheckOnStart.remove(requestCode)
                    } else {
                        // The denial is recorded through PermissionRecorder before the callback
                        // runs.
                        PermissionRecorder.record(kfPermission)
                        callback?.onDenied(kfPermission)
                    }
                }
            }
            // The entries are removed even when no stored request matched, so a code is reported
            // at most once.
            permissions.remove(requestCode)
            callbacks.remove(requestCode)
        }

        override fun onStart() {
            super.onStart()
            // A start with no foreground notification since the last run leaves the deferred
            // checks queued.
            if (!_foregroundStateChangedFlag) return
            _foregroundStateChangedFlag = false
            val permissions = permissionsToCheckOnStart
            for (i in 0 until permissions.size()) {
                val reqCode = permissions.keyAt(i)
                val permission = permissions.valueAt(i)
                // Every permission in the group is re-checked against the activity; one missing
                // permission leads to onDenied.
                if (SystemPermissionChecker.hasPermissions(requireActivity(), permission.permissions)) {
                    callbacksToCheckOnStart.get(reqCode)?.onGranted(permission)
                } else {
                    callbacksToCheckOnStart.get(reqCode)?.onDenied(permission)
                }
            }
            // Cleared after one pass, so each deferred check reports once.
            permissionsToCheckOnStart.clear()
            callbacksToCheckOnStart.clear()
        }

        override fun onForegroundStateChanged(state: Int) {
            // Only the foreground state sets the flag; other states leave it unchanged.
            if (state == ForegroundStateManager.FOREGROUND) {
                _foregroundStateChangedFlag = true
            }
        }

    }
}
