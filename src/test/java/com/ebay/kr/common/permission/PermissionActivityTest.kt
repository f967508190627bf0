package com.ebay.kr.common.permission

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PermissionActivityTest {

    private fun ask(vararg permissions: String) = Intent()
        .putExtra(PermissionActivity.IE_REQUEST_CODE, 7)
        .putExtra(PermissionActivity.IE_REQUEST_PERMISSIONS, permissions)

    @Test
    fun onlyTheDeniedPermissionsAreAskedForAndTheAnswerIsReturned() {
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).grantPermissions(Manifest.permission.CAMERA)
        val screen = Robolectric.buildActivity(PermissionActivity::class.java,
            ask(Manifest.permission.CAMERA, Manifest.permission.READ_CONTACTS)).setup().get()

        val request = shadowOf(screen).lastRequestedPermission
        assertArrayEquals(arrayOf(Manifest.permission.READ_CONTACTS), request.requestedPermissions)
        assertEquals(7, request.requestCode)

        screen.onRequestPermissionsResult(7, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertTrue(screen.isFinishing)
        assertEquals(PermissionActivity.PERMISSIONS_RESULT_CODE_DENIED, shadowOf(screen).resultCode)
        assertArrayEquals(intArrayOf(PackageManager.PERMISSION_DENIED),
            shadowOf(screen).resultIntent.getIntArrayExtra(PermissionActivity.IE_RESULT_PERMISSIONS))
    }

    @Test
    fun allHeldFinishesGrantedAtOnceAndAMissingRequestCodeIsRefused() {
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).grantPermissions(Manifest.permission.CAMERA)
        val screen = Robolectric.buildActivity(PermissionActivity::class.java, ask(Manifest.permission.CAMERA)).setup().get()
        assertTrue(screen.isFinishing)
        assertEquals(PermissionActivity.PERMISSIONS_RESULT_CODE_GRANTED, shadowOf(screen).resultCode)

        val refused = runCatching {
            Robolectric.buildActivity(PermissionActivity::class.java,
                Intent().putExtra(PermissionActivity.IE_REQUEST_PERMISSIONS, arrayOf(Manifest.permission.CAMERA))).create()
        }.exceptionOrNull()
        assertTrue(refused is RuntimeException)
    }
}
