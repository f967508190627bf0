package com.ebay.kr.auction.common

import android.webkit.GeolocationPermissions
import com.ebay.kr.mage.common.permission.PermissionHelper

class GeolocationPermissionCallback(
    private val origin: String?,
    private val callback: GeolocationPermissions.Callback?
) : PermissionHelper.PermissionRequestMarker {

    /**
     * The last false means the decision is not retained for the origin. A null callback makes both
     * methods no-ops.
     */
    fun denyGeolocation() {
        callback?.invoke(origin, false, false)
    }

    fun allowGeolocation() {
        callback?.invoke(origin, true, false)
    }
}
