/*
 * Shrinks a horizontal scroll view's height linearly from a given starting height toward zero over
 * 200 ms. On the final frame it hides the view and resets its height to wrap content.
 */
package com.ebay.kr.auction.vip.original.review.ui.utils

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.HorizontalScrollView
import kotlin.math.max

internal class CollapseAnimation(
    private val view: HorizontalScrollView,
    private val initialHeight: Int
) : Animation() {
    init {
        duration = 200
    }

    public override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
        val layoutParams = view.layoutParams
        layoutParams.height =
            if (interpolatedTime == 1f) {
                view.visibility = View.GONE
                ViewGroup.LayoutParams.WRAP_CONTENT
            } else {
                // The height never drops below 1 pixel before the last frame; e.g. initialHeight
                // 100 at time 0.5 gives 100 - 50 = 50.
                max(1, initialHeight - (initialHeight * interpolatedTime).toInt())
            }
        view.requestLayout()
    }

    override fun willChangeBounds(): Boolean {
        return true
    }
}
