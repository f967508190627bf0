/*
 * Bridges a runtime permission result to a WebView geolocation request for one origin. A grant
 * allows the origin at once, and a denial defers to a permission dialog. Every answer passes
 * retain as false, so the choice is not remembered. A null callback makes every answer a no-op.
 */
package com.ebay.kr.auction.common

import android.webkit.GeolocationPermissions
import com.ebay.kr.auction.R
import com.ebay.kr.mage.common.permission.PermissionHelper

class GeolocationPermissionCallback(
    private val callback: GeolocationPermissions.Callback?,
    private val origin: String?,
    private val activity: WebBrowserActivity
) : PermissionHelper.PermissionCallback, PermissionHelper.PermissionRequestMarker {

    override fun onPermissionGranted() {
        callback?.invoke(origin, true, false)
    }

    override fun onPermissionDenied(permissions: Array<out String>?) {
        // The dialog answers through denyGeolocation / allowGeolocation below.
        PermissionHelper.showPermissionDialog(
            activity,
            "${activity.getString(R.string.permission_description_geolocation)} 앱을",
            permissions, this)
    }

    fun denyGeolocation() {
        callback?.invoke(origin, false, false)
    }

    fun allowGeolocation() {
        callback?.invoke(origin, true, false)
    }
}
