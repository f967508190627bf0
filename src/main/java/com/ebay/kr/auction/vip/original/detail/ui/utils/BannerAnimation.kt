/*
 * Animates a view's top margin from a start value by one view height, scaled by animation progress
 * and a direction sign.
 */
package com.ebay.kr.auction.vip.original.detail.ui.utils

import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation

class BannerAnimation(private val scroller: BannerScroller, private val targetMargin: Int, private val diffSign: Int): Animation() {
    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        // The view comes from the scroller's weak reference, so frames do nothing once the view is
        // gone.
        scroller.targetViewWeak.get()?.let {
            val params = it.layoutParams as ViewGroup.MarginLayoutParams

            // E.g. targetMargin -100, viewHeight 100, sign -1 at progress 0.5 gives -150.
            params.topMargin = ( targetMargin + (scroller.viewHeight * interpolatedTime * diffSign) ).toInt()
            it.layoutParams = params
        }
    }
}
