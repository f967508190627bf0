/*
 * Only when the user is not logged in, refreshes the fragment's detail view model and then removes
 * the coupon fragment from its activity; otherwise run does nothing.
 */
package com.ebay.kr.auction.vip.original.fragment

import androidx.fragment.app.FragmentActivity

internal class CouponRemoveSuspendAction(
    private val isLogin: Boolean,
    private val fragment: CouponDownloadFragment,
)  {

    suspend fun run() {
        if (!isLogin) {
            fragment.detailViewModel.refresh(true)

            // If the context is not a FragmentActivity, removal is skipped, but the refresh above
            // has already run.
            val activity = fragment.context as? FragmentActivity
            if (activity != null) {
                activity.supportFragmentManager.beginTransaction()?.run {
                    remove(fragment)
                    commitAllowingStateLoss()
                }
            }
        }
    }
}
