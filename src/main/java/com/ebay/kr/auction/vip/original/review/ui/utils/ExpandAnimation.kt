/*
 * Grows a horizontal scroll view's height linearly from 1 pixel toward a measured target over 200
 * ms, then switches it to wrap content on the final frame.
 */
package com.ebay.kr.auction.vip.original.review.ui.utils

import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.HorizontalScrollView
import kotlin.math.max

internal class ExpandAnimation(
    private val view: HorizontalScrollView,
    private val targetHeight: Int
) : Animation() {
    init {
        duration = 200
    }

    public override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
        val params = view.layoutParams
        params.height =
            if (interpolatedTime == 1f) {
                ViewGroup.LayoutParams.WRAP_CONTENT
            } else {
                // For example, targetHeight 80 at time 0.25 gives 20; at time 0 the floor keeps
                // the height at 1.
                max(1, (targetHeight * interpolatedTime).toInt())
            }
        view.requestLayout()
    }

    override fun willChangeBounds(): Boolean {
        return true
    }
}
