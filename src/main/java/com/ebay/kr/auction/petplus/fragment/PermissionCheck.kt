package com.ebay.kr.auction.petplus.fragment

import com.ebay.kr.auction.base.activity.AuctionBaseActivity
import com.ebay.kr.mage.common.permission.PermissionHelper

/**
 * Asks for the permissions and runs onGranted once they are granted; a refusal does nothing.
 */
internal fun AuctionBaseActivity.checkPermissions(permissions: Array<String>, onGranted: () -> Unit) =
    requestPermissions(permissions, object : PermissionHelper.PermissionCallback {
        override fun onPermissionGranted() = onGranted()

        override fun onPermissionDenied(permissions: Array<out String>?) {}
    })
