/*
 * Animation listener that sets its view to GONE when the animation ends, so the view no longer
 * takes layout space, and then runs an optional end action.
 */
package com.ebay.kr.auction.common

import android.view.View
import android.view.animation.Animation

class FadeOutAnimationListener2(
    private val fadeOutView: View,
    private val endAction: (() -> Unit)?,
) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {
    }

    override fun onAnimationEnd(animation: Animation) {
        fadeOutView.visibility = View.GONE
        endAction?.invoke()
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }
}
