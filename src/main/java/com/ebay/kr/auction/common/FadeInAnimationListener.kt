/*
 * Animation listener that makes its view VISIBLE when the animation starts, then runs the optional
 * start action; end and repeat events do nothing.
 */
package com.ebay.kr.auction.common

import android.view.View
import android.view.animation.Animation

/**
 * 입장 애니메이션 객체
 */
class FadeInAnimationListener(
    private val fadeInView: View,
    private val startAction: (() -> Unit)?
    ) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation) {
        fadeInView.visibility = View.VISIBLE
        startAction?.invoke()
    }

    override fun onAnimationEnd(animation: Animation?) {}
    override fun onAnimationRepeat(animation: Animation?) {}
}
