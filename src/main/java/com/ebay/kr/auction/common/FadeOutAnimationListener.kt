/*
 * Animation listener that sets its view to GONE when the animation ends, then runs the optional
 * end action; start and repeat events do nothing.
 */
package com.ebay.kr.auction.common

import android.view.View
import android.view.animation.Animation

/**
 * 퇴장 애니메이션 객체
 */
class FadeOutAnimationListener(
    private val fadeOutView: View,
    private val endAction: (() -> Unit)?
) : Animation.AnimationListener {

    override fun onAnimationEnd(animation: Animation) {
        fadeOutView.visibility = View.GONE
        endAction?.invoke()
    }
    override fun onAnimationStart(animation: Animation?) { }
    override fun onAnimationRepeat(animation: Animation?) {}

}
