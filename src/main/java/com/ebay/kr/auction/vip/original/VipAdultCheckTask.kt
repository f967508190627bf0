package com.ebay.kr.auction.vip.original

import android.view.View
import com.ebay.kr.auction.constant.AuctionUrlConstants
import com.ebay.kr.auction.signin.LoginManager
import com.ebay.kr.auction.signin.SignInCallback
import com.ebay.kr.auction.signin.SignInLauncher

/**
 * Validates an adult item: hides the pager and asks for sign-in
 * or adult certification when needed.
 */
class VipAdultCheckTask(private val activity: VipActivity) {
    suspend operator fun invoke() {
        // Show the pager when adult pass is set or the item is not an adult item
        if (AuctionUrlConstants.isAdultPass || activity.detailItem?.isAdultItem != true) {
            activity.binding.vpVipViewPager.visibility = View.VISIBLE
            return
        }

        // Skip when the pager is already hidden
        if (activity.binding.vpVipViewPager.visibility == View.INVISIBLE) return

        // Hiding the pager first makes a repeated call return early while sign-in is still
        // pending.
        activity.binding.vpVipViewPager.visibility = View.INVISIBLE

        if (!LoginManager.isLoggedIn()) {
            SignInLauncher.signInWithListener(activity, object : SignInCallback {
                override fun onSuccess() {
                    // Certification is checked after sign-in because the newly signed-in account
                    // may lack it.
                    if (LoginManager.isAdultCertified()) {
                        activity.onAdultValidateSuccess()
                    } else {
                        activity.onAdultValidateFailed()
                    }
                }

                override fun onFail() {
                    // A failed or cancelled sign-in closes the screen instead of showing the adult
                    // item.
                    activity.finish()
                }
            })
        } else {
            // User is already logged in
            if (LoginManager.isAdultCertified()) {
                activity.onAdultValidateSuccess()
            } else {
                activity.onAdultValidateFailed()
            }
        }
    }
}
