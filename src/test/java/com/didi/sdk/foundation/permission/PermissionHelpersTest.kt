/*
 * Checks that getStringById resolves a string resource through the app context and gives an empty
 * string for id 0, and that getAppName returns the app label.
 */
package com.didi.sdk.foundation.permission

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PermissionHelpersTest {
    @Test
    fun stringIdsAndAppNameComeFromTheAppContext() {
        assertEquals("Driver", com.peltelin.driver.R.string.app_name.getStringById())
        assertEquals("", 0.getStringById())
        assertEquals("Driver", getAppName())
    }
}
