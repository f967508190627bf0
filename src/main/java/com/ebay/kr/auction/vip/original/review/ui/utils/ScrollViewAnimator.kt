package com.ebay.kr.auction.vip.original.review.ui.utils

import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView

internal object ScrollViewAnimator {
    fun setExpanded(
        view: HorizontalScrollView,
        isExpanded: Boolean
    ) {
        if (isExpanded) {
            // Cancel a running animation first so an earlier collapse cannot set GONE in the
            // middle of this expand.
            view.animation?.cancel()
            view.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // The measured height becomes the expand target. The 1 px start matches
            // ExpandAnimation's minimum.
            val targetHeight: Int = view.measuredHeight
            view.layoutParams.height = 1
            view.visibility = View.VISIBLE
            view.startAnimation(ExpandAnimation(view, targetHeight))
        } else {
            view.animation?.cancel()
            // Collapse starts from the last measured height.
            val initialHeight: Int = view.measuredHeight
            view.startAnimation(CollapseAnimation(view, initialHeight))
        }
    }
}
