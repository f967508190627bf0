package com.ebay.kr.auction

import android.Manifest

/**
 * The runtime permissions the permission intro asks for.
 */
object PermissionConstants {
    const val PERMISSION_CAMERA = Manifest.permission.CAMERA
    const val PERMISSION_WRITE_EXTERNAL_STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE
    const val PERMISSION_ACCESS_COARSE_LOCATION = Manifest.permission.ACCESS_COARSE_LOCATION
    const val PERMISSION_ACCESS_FINE_LOCATION = Manifest.permission.ACCESS_FINE_LOCATION
}
