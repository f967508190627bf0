/*
 * Handles the result of the search page's permission request: a grant opens QR code search, and a
 * denial shows the helper's dialog with the camera message plus a fixed suffix.
 */
package com.ebay.kr.auction.search.page

import com.ebay.kr.auction.R
import com.ebay.kr.mage.common.permission.PermissionHelper
import com.ebay.kr.mage.common.permission.PermissionHelper.PermissionCallback

class SearchPagePermissionCallback(private val activity: SearchPageActivity) : PermissionCallback {
    override fun onPermissionGranted() {
        activity.showQrCodeSearch()
    }

    override fun onPermissionDenied(permissions: Array<out String>?) {
        PermissionHelper.showPermissionDialog(activity, activity.getString(R.string.permission_camera_msg) + " \uc571\uc744", permissions, null)
    }
}
