/*
 * Builds accelerating alpha animations and applies them to views, either as a crossfade between
 * two views or as a single fade-out that hides its view when done. Both entry points go through
 * createFadeAnimation, so every animation here uses the same interpolator and takes its duration
 * and start offset from the caller.
 */
package com.ebay.kr.auction.common

import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AlphaAnimation

object FadeAnimationHelper {

    const val DURATION_200_MILLI_SECOND = 200L
    const val DURATION_500_MILLI_SECOND = 500L

    const val DURATION_1000_MILLI_SECOND = 1000L
    private const val ANIMATION_SELF = 1

    /**
     * The arguments run start alpha, duration, end alpha, delay; swapping the two Long values
     * silently exchanges the duration and the start offset.
     */
    fun createFadeAnimation(
        startAlpha: Float,
        until: Long,
        endAlpha: Float,
        delay: Long,
    ) = AlphaAnimation(startAlpha, endAlpha).apply {
        duration = until
        interpolator = AccelerateInterpolator()
        startOffset = delay
    }

    /**
     * Both animations start together with the same duration and delay, so the two views reach
     * equal alpha at the same moment; with the defaults the whole swap takes 500 ms.
     */
    fun fadeInFadeOutAnimation(
        fadeInView: View,
        fadeOutView: View,
        until: Long = DURATION_500_MILLI_SECOND,            // 애니매미션 동작시간 (밀리세컨드)
        delay: Long = 0L,                                     // 애니매이션 시작 시간 지연 (밀리세컨드)
        onFadeInEnd: (() -> Unit)? = null,
        onFadeOutEnd: (() -> Unit)? = null
    ) {
        // 가리는 레이어
        val alpha1 = createFadeAnimation(1f, until, 0f, delay)
        alpha1.setAnimationListener(FadeOutAnimationListener(fadeOutView, onFadeOutEnd))
        fadeOutView.startAnimation(alpha1)

        //이미지
        val alpha2 = createFadeAnimation(0f, until, 1f, delay)
        val fadeInListener = FadeInAnimationListener(fadeInView, null)
        // The fade-in listener is given no end callback, so this wrapper passes every event on to
        // it and runs onFadeInEnd only after that listener's own end handling.
        alpha2.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) = fadeInListener.onAnimationStart(animation)
            override fun onAnimationEnd(animation: Animation) {
                fadeInListener.onAnimationEnd(animation)
                onFadeInEnd?.invoke()
            }
            override fun onAnimationRepeat(animation: Animation) = fadeInListener.onAnimationRepeat(animation)
        })
        fadeInView.startAnimation(alpha2)
    }

    fun fadeOutAnimation(
        fadeOutView: View,
        fadingDelay: Long = 0L,                                 // 투명해지기 시작하는 시간 (밀리세컨드)
        until: Long = DURATION_500_MILLI_SECOND,              // 효과 지속시간 (밀리세컨드)
        endAction: (() -> Unit)? = null,
    ) {
        // With fadingDelay 200 and the default duration, the view stays opaque for 200 ms and is
        // fully faded at about 700 ms.
        createFadeAnimation(1f, until, 0f, fadingDelay).apply {
            setAnimationListener(
                FadeOutAnimationListener2(
                    fadeOutView = fadeOutView,
                    endAction = endAction,
                )
            )
            fadeOutView.startAnimation(this)
        }
    }
}
