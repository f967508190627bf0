/*
 * Shows the fragment's next-arrow button when its animation starts, and two seconds after the
 * animation ends posts a GroupItemBottomArrowRunnable that replays the arrow animation with the
 * same distance.
 */
package com.ebay.kr.auction.vip.original.fragment

import android.view.View
import android.view.animation.Animation

internal class GroupItemBottomArrowListener(
    private val fragment: GroupItemDetailFragment,
    private val distance: Int,
) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {
        fragment.ivNextButton.visibility = View.VISIBLE
    }

    override fun onAnimationEnd(animation: Animation?) {
        fragment.ivNextButton.postDelayed(
            GroupItemBottomArrowRunnable(fragment, distance),
            2000
        )
    }

    override fun onAnimationRepeat(animation: Animation?) {

    }
}
