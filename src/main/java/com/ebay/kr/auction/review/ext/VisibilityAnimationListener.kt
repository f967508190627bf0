/*
 * Keeps a view's visibility in step with a fade: a showing animation makes the view visible when
 * it starts, and a hiding one makes it invisible when it ends, so its layout space stays reserved.
 */
package com.ebay.kr.auction.review.ext

import android.view.View
import android.view.animation.Animation

class VisibilityAnimationListener(
    private val view: View,
    private val isShow: Boolean
) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {
        if (isShow) {
            view.visibility = View.VISIBLE
        }
    }

    override fun onAnimationEnd(animation: Animation) {
        if (!isShow) {
            view.visibility = View.INVISIBLE
        }
    }

    override fun onAnimationRepeat(animation: Animation) { }
}
