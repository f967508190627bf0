/*
 * Hides the mega sponsorship animation and shows the side menu again when the animation ends or is
 * cancelled. Start and repeat do nothing.
 */
package com.ebay.kr.auction

import android.animation.Animator
import android.view.View

class MegaSponsorshipAnimationListener(private val activity: sydaRenAuctionActivity) : Animator.AnimatorListener {
    override fun onAnimationCancel(animator: Animator) {
        activity.binding.megaSponsorshipLottie.visibility = View.GONE
        // When no side menu view is found, only the animation is hidden.
        activity.findSideMenuView()?.visibility = View.VISIBLE
    }

    override fun onAnimationEnd(animator: Animator) {
        activity.binding.megaSponsorshipLottie.visibility = View.GONE
        activity.findSideMenuView()?.visibility = View.VISIBLE
    }

    override fun onAnimationRepeat(animator: Animator) = Unit

    override fun onAnimationStart(animator: Animator) = Unit
}
