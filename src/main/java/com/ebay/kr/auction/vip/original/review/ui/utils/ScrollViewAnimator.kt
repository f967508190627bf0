/*
 * Starts an expand or collapse height animation on a horizontal scroll view, cancelling any
 * running animation first.
 */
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
            view.animation?.cancel()
            // Measures at the parent's exact width with unbounded height to get the full content
            // height. The view is then shrunk to 1 pixel and made visible.
            view.measure(
                View.MeasureSpec.makeMeasureSpec((view.parent as View).width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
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
