/*
 * On grant it opens the gallery picker; on denial it shows a permission dialog with the storage
 * description.
 */
package com.ebay.kr.auction.review.fragment

import com.ebay.kr.auction.R
import com.ebay.kr.mage.common.permission.PermissionHelper

class ReviewPermissionCallback(
    private val fragment: ReviewWriteFragment,
) : PermissionHelper.PermissionCallback {
    override fun onPermissionGranted() {
        fragment.launchGalleryPicker()
    }

    override fun onPermissionDenied(permissions: Array<out String>?) {
        // A null activity is not treated as finishing, so the dialog is still requested.
        if (fragment.activity?.isFinishing == true) {
            return
        }

        PermissionHelper.showPermissionDialog(
            fragment.context,
            fragment.getString(R.string.permission_need_desc_storage) + " 앱을",
            permissions,
            null,
        )
    }
}
